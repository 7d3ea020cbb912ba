/*
 * Opens the match search screen through the main navigation flow, passing a Screen, a color-config
 * flag and the shared MainNavCmdBundle. The two paths resolve the screen differently. createBundle
 * uses the constructor value or else LIVE_MATCHES. executeWithMainActivity also accepts a Screen
 * from the runtime args under "screen_key" before that fallback. The default toolbar hides the
 * bottom menu and shows a back button.
 */
package com.work.app.model.navCmd

import app.nav.actions.ActionGlobalSearchMatchesFragment
import app.nav.actions.ActionGlobalSearchMatchesFragmentNoAnim
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import com.work.app.R
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.Screen
import com.work.app.model.ToolbarConfig
import com.work.app.ui.mainFlow.MainActivity
import java.io.Serializable

/**
 * @param screen may be null, then a default screen is used
 */
class SearchMatchesNavCmd(
    private val screen: Screen?,
    private val isInitialColorConfigAlways: Boolean,
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    fromBackStack: Boolean = false,
    toolbarConfig: ToolbarConfig = ToolbarConfig(
        menuBottomHidden = true,
        backButtonVisible = true
    ),
    scrollIfCurrent: Boolean = false,
    bottomMenuEntry: String? = null,
    initialColorConfig: ColorConfig? = null,
) : MainNavCmd(
    mainNavCmdBundle = MainNavCmdBundle(
        noAnim = noAnim,
        forceOther = forceOther,
        menuItemKey = menuItemKey,
        toolbarConfig = toolbarConfig,
        fromBackStack = fromBackStack,
        scrollIfCurrent = scrollIfCurrent,
        bottomMenuEntry = bottomMenuEntry,
        initialColorConfig = initialColorConfig,
    )
) {
    override val uniqueLabel: String = "Search matches"
    override val fragmentId: Int = R.id.searchMatchesFragment

    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        // createBundle receives no args, so a null screen always becomes LIVE_MATCHES here, even
        // when the args passed to executeWithMainActivity would supply another screen.
        val screenParam: Screen = screen ?: Screen.LIVE_MATCHES
        val result = Bundle()
        // Store each value in the way its type supports
        when {
            // The type test is on Screen's class, so the branch is the same for every call. A
            // Screen implementing neither interface makes createBundle throw.
            Parcelable::class.java.isAssignableFrom(Screen::class.java) ->
                result.putParcelable("screen", screenParam as Parcelable)
            Serializable::class.java.isAssignableFrom(Screen::class.java) ->
                result.putSerializable("screen", screenParam as Serializable)
            else -> throw UnsupportedOperationException(
                Screen::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("isInitialColorConfigAlways", isInitialColorConfigAlways)
        // The shared bundle goes through the same class-based selection as the screen above, with
        // the same failure if neither interface fits.
        when {
            Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) ->
                result.putParcelable("mainNavCmdBundle", bundle as Parcelable)
            Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) ->
                result.putSerializable("mainNavCmdBundle", bundle as Serializable)
            else -> throw UnsupportedOperationException(
                MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun executeWithMainActivity(
        args: Args,
        bundle: MainNavCmdBundle,
        mainActivity: MainActivity,
        navController: NavController
    ) {
        // Precedence is the constructor screen, then a Screen in args under "screen_key", then
        // LIVE_MATCHES. A non-Screen value under that key is ignored by the safe cast. For
        // example, a null screen with args holding a Screen uses that Screen.
        val screenParam: Screen = screen
            ?: args["screen_key"] as? Screen
            ?: Screen.LIVE_MATCHES

        // bundle.noAnim picks the action, and both variants take the same screen, flag and bundle
        // in the same order.
        val fragmentDirection = if (bundle.noAnim)
            ActionGlobalSearchMatchesFragmentNoAnim(
                screenParam,
                isInitialColorConfigAlways,
                bundle,
            )
        else
            ActionGlobalSearchMatchesFragment(
                screenParam,
                isInitialColorConfigAlways,
                bundle,
            )

        navController.navigate(fragmentDirection)
    }
}
