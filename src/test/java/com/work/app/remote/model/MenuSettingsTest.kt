/*
 * Builds MenuSettings from six items and checks getBurgerMenuItems for a session without a user
 * and for one with a user. All but two of the items break a single listing rule each. The
 * deep-link parser that is passed in throws when used, so the listing must come out without
 * parsing any link.
 */
package com.work.app.remote.model

import android.net.Uri
import app.nav.spec.DeepLinkParser
import com.work.app.model.ACCheckParams
import com.work.app.model.AdditionalAvailabilityCondition
import com.work.app.model.AuthTypeCondition
import com.work.app.model.AvailabilityCondition
import com.work.app.model.Language
import com.work.app.model.MenuItem
import com.work.app.model.User
import com.work.app.model.navCmd.HistoryNavCmd
import com.work.app.model.navCmd.NavCmd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which menu items the drawer lists, by their settings and the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuSettingsTest {

    /**
     * parse fails through error(), so any call into it fails the test.
     */
    private val noLinks = object : DeepLinkParser {
        override fun getName() = "none"
        override fun parse(segments: Uri?): NavCmd = error("no links here")
    }

    /**
     * By default an item is enabled, shown in the burger menu, open to ALL sessions and carries a
     * HistoryNavCmd; its other MenuItem fields are null.
     */
    private fun item(key: String, order: Int, enabled: Boolean = true, burger: Boolean = true,
                     auth: AuthTypeCondition = AuthTypeCondition.ALL, navCmd: NavCmd? = HistoryNavCmd()) =
        MenuItem(key, enabled, order, navCmd, null, null, null, null, null, null,
            AvailabilityCondition(authType = auth, visibleInBurgerMenu = burger,
                additionalAvailabilityCondition = AdditionalAvailabilityCondition.default))

    @Test
    fun theDrawerListsTheEnabledBurgerItemsTheSessionMayOpenInTheirOrder() {
        // "off" is disabled, "bottomOnly" is hidden from the burger menu, "fav" needs a signed-in
        // user and "noCommand" has no nav command. "c" is listed before "a" so that the result
        // must be sorted by order (1 before 3).
        val settings = MenuSettings(listOf(item("c", 3), item("a", 1), item("off", 0, enabled = false),
            item("bottomOnly", 2, burger = false), item("fav", 2, auth = AuthTypeCondition.AUTH), item("noCommand", 4, navCmd = null)))
        val signedOut = ACCheckParams(null, "install-1", 2, "device-1")

        assertEquals(listOf("a", "c"), settings.getBurgerMenuItems(signedOut, Language.EN, noLinks).map { it.key })
        // Once signed in, "fav" with order 2 falls between "a" (1) and "c" (3).
        assertEquals(listOf("a", "fav", "c"),
            settings.getBurgerMenuItems(signedOut.copy(user = User("+79990000000")), Language.EN, noLinks).map { it.key })
    }
}
