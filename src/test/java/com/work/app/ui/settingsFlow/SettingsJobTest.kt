/*
 * Robolectric tests drive the running app through AppScreen: each test starts the app, waits for
 * the main feed to show "Chelsea", then taps views by id or by text and checks the texts and
 * destinations that follow. Work that ends off the main thread, such as sign-out, stored language
 * or theme and the activity being recreated, is awaited with the private waitUntil, which keeps
 * animating frames until its condition holds. Recorded server requests are read and cleared only
 * inside a lock on server.data.
 */
package com.work.app.ui.settingsFlow

import com.work.app.idleUntil
import android.content.Intent
import android.net.Uri
import android.view.ContextThemeWrapper
import android.widget.TextView
import app.repository.impl.UserRepositoryImpl
import app.storage.FlagsStore
import app.storage.LanguageStore
import app.storage.UiSettingsStorageImpl
import app.ui.screen.DrawerScreen
import com.work.app.AppJobTest
import com.work.app.AppScreen
import com.work.app.R
import com.work.app.model.Flags
import com.work.app.model.Language
import com.work.app.model.UINavigationStyle
import com.work.app.model.UITheme
import com.work.app.model.setting.SIsLogNetworkTrafficEnabledCmd
import com.work.app.model.setting.SShowCleanNetworkErrorCmd
import com.work.app.model.setting.SShowSplashScreenDebugInfoCmd
import com.work.app.ui.appearanceFlow.AppearanceFragment
import com.work.app.ui.mainFlow.MainModuleActivity
import com.work.app.ui.selectLanguageFlow.SelectLanguageFragment
import com.yariksoffice.lingver.Lingver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Settings (rows, the info dialog, sign-out back to the main feed), language (listed from /api/langs/, stored,
 * applied, the next request in it), appearance (theme and navigation style stored, the activity recreated).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest : AppJobTest() {

    /**
     * From the feed, the id 2131361975 opens the menu listing "Настройки"; waiting for
     * "Appearance" makes sure the settings rows are on screen before the caller reads or taps
     * them.
     */
    private fun openSettings(): AppScreen = startApp().apply {
        waitFor("Chelsea")
        click(2131361975)
        waitFor("Настройки")
        clickText("Настройки")
        waitFor("Appearance")
    }

    @Test
    fun settingsListTheirRowsAndSignOutLeadsBackToTheMainFeed() {
        // The profile is stored before startApp, so the settings open for a signed-in user and
        // list the Sign out row checked below.
        val users = GlobalContext.get().get<UserRepositoryImpl>()
        runBlocking { users.updateProfile("79001234567") }
        val app = openSettings()
        val shown = app.waitFor("Sign out")
        assertEquals(SettingsFragment::class.java.name, app.destination())
        assertTrue(shown.toString(), shown.containsAll(listOf("General", "Language", "Appearance", "Proxy", "114.0 (870)", "Sign out")))

        app.clickText("Sign out")
        // Frames run so the confirmation dialog is shown before getLatestDialog reads it.
        app.animate()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Sign out of your account?", dialog.findViewById<TextView>(R.id.dialogMessageText).text.toString())
        dialog.findViewById<TextView>(R.id.dialogMessageButtonConfirm).performClick()
        // Both happen apart: the sign-out on its own thread, the navigation posted to the main thread.
        app.waitUntil { users.user == null && shadowOf(app.activity).peekNextStartedActivity() != null }
        // The wait above ends on both conditions, so here the user is already null and a started
        // activity is queued.
        assertNull(users.user)
        // The main feed opens afresh (forceOther): in the module activity, on the main destination.
        val next = shadowOf(app.activity).nextStartedActivity
        assertEquals(MainModuleActivity::class.java.name, next.component?.className)
        assertEquals(R.id.main_fragment, next.getIntExtra("start_destination", 0))
    }

    @Test
    fun anotherLanguageIsStoredAppliedAndCarriedByTheNextRequest() {
        val app = openSettings()
        app.clickText("Language")
        val languages = app.waitFor("Русский")
        assertEquals(SelectLanguageFragment::class.java.name, app.destination())
        assertTrue(languages.toString(), languages.containsAll(listOf("English", "Русский")))
        val before = app.activity

        // Picking a language recreates the activity, so the wait needs a new activity instance as
        // well as the stored language; app.activity read any earlier would still be the old
        // screen.
        app.clickText("Русский")
        app.waitUntil { GlobalContext.get().get<LanguageStore>().language() == Language.RU && before !== app.activity }
        assertEquals(Language.RU, GlobalContext.get().get<LanguageStore>().language())
        assertEquals("ru", Lingver.getInstance().getLocale().language)
        assertNotSame(before, app.activity)

        // Clearing first leaves only the requests made after the switch.
        synchronized(server.data) { server.data.requests.clear() }
        app.click(2131361969)
        app.waitFor("Sevilla")
        // Requests without lang_id are skipped; isNotEmpty stops the all check from passing when
        // no request carried it.
        val langIds = synchronized(server.data) { server.data.requests.mapNotNull { it.second.get("lang_id")?.asInt } }
        assertTrue(langIds.toString(), langIds.isNotEmpty() && langIds.all { it == 0 })
    }

    @Test
    fun theDarkThemeAndTheDrawerStyleAreStoredAndShown() {
        val app = openSettings()
        app.clickText("Appearance")
        app.waitFor("Тёмная")
        assertEquals(AppearanceFragment::class.java.name, app.destination())
        val settings = GlobalContext.get().get<UiSettingsStorageImpl>()
        val light = app.activity

        // This tap recreates the activity, so the wait holds until a new instance shows "Тёмная"
        // again before the stored theme is read.
        app.click(2131362708)
        app.waitUntil { light !== app.activity && "Тёмная" in app.texts() }
        assertEquals(UITheme.DARK, settings.theme())
        assertNotSame(light, app.activity)

        // The navigation style is checked through the recreated activity's currentDelegate, which
        // must become a DrawerScreen.
        app.click(2131362409)
        app.waitUntil { app.activity.currentDelegate is DrawerScreen }
        assertEquals(UINavigationStyle.BURGER_MENU, settings.navigationStyle())
        assertTrue(app.activity.currentDelegate is DrawerScreen)
        // The theme resource id is read by reflection on ContextThemeWrapper, since getThemeResId
        // is not public API.
        assertEquals(R.style.AppTheme_Dark, ContextThemeWrapper::class.java.getMethod("getThemeResId").invoke(app.activity))
    }

    @Test
    fun theLogLinkAndTheSettingCommandsSwitchFlagsThatAreStored() {
        val app = startApp().apply { waitFor("Chelsea") }
        val flags = GlobalContext.get().get<FlagsStore>()
        // The log_on link is delivered to the running activity; the first one turns logging on and
        // shows "Log enabled".
        app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("com.work.app://log_on")))
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "Log enabled" }
        assertTrue(flags.getFlags().isLogEnabled)
        // Asked again, nothing changes and the toast says so.
        app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("com.work.app://log_on")))
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "Already enabled" }
        assertEquals("Already enabled", ShadowToast.getTextOfLatestToast())

        // Each command writes its own flag through the app, so the fresh FlagsStore below reads
        // them from storage, not from memory.
        app.run(SIsLogNetworkTrafficEnabledCmd(true))
        app.run(SShowCleanNetworkErrorCmd(true))
        app.run(SShowSplashScreenDebugInfoCmd(true))
        // Read back as at the next start: each flag is read under the key it was written with.
        assertEquals(Flags(true, true, true, true, false), FlagsStore(GlobalContext.get().get()).getFlags())
    }

    /** Runs the app (main looper, clock, frames) until [done], as answers and stores work on other threads. */
    private fun AppScreen.waitUntil(done: () -> Boolean) {
        // done is checked first, so no frames run when it already holds; otherwise idleUntil calls
        // animate(32) between checks until done is true.
        if (!done()) idleUntil({ animate(32) }, done)
    }
}
