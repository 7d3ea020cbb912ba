/*
 * Runs navigation commands in the started app and checks their visible effects through Robolectric
 * shadows: dialog texts, the latest toast, files in filesDir, the intents started and the
 * clipboard. Each test waits for "Chelsea" from the server's data before running any command, so
 * the main screen has loaded first. The custom-API part starts a second server whose data differs
 * in one team name and switches the main API to it; seeing that name proves the next request went
 * there.
 */
package com.work.app.ui.dialogsFlow

import com.work.app.idleUntil
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.dialog.TextDialogBundle
import app.ui.main.MainViewModel
import com.work.app.AppJobTest
import com.work.app.R
import com.work.app.model.CustomApiUrl
import com.work.app.model.FakeSelectorBundle
import com.work.app.model.ErrorMessage
import com.work.app.model.KoinHelper
import com.work.app.model.WebContent
import com.work.app.model.WebViewBundle
import com.work.app.model.navCmd.CopyToClipboardCmd
import com.work.app.model.navCmd.ErrorDialogNavCmd
import com.work.app.model.navCmd.HelpOfUserNavCmd
import com.work.app.model.navCmd.LinkEditDialogNavCmd
import com.work.app.model.navCmd.SelectorDialogNavCmd
import com.work.app.model.navCmd.ShareGlobalLogNavCmd
import com.work.app.model.navCmd.ShareTechInfoDeepLinkNavCmd
import com.work.app.model.navCmd.ShareTextNavCmd
import com.work.app.model.navCmd.ShowCommentDialogNavCmd
import com.work.app.model.navCmd.TextDialogNavCmd
import com.work.app.model.navCmd.ToastNavCmd
import com.work.app.model.navCmd.UiMessageDialogNavCmd
import com.work.app.model.setting.SCustomApiUrlCmd
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.model.uiMessage.DialogUiMessageBuilder
import com.work.app.ui.webFlow.WebViewFragment
import com.work.app.uiCore.widget.EditTextWrapper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInData
import stubs.server.StandInServer

/**
 * Dialogs and messages, saved links and custom API URLs, share and copy, the generic selector sheet:
 * each command run in the started app as its views run them, seen as the dialog, toast, stored link, next request
 * or sent intent.
 */
@RunWith(RobolectricTestRunner::class)
class DialogsJobTest : AppJobTest() {
    /**
     * A getter, so every use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun dialogsAndMessagesShow() {
        // The config file is written before startApp, so the help texts and link that
        // HelpOfUserNavCmd shows come from it.
        File(app.filesDir, "json_config_statProd").writeText(
            """{"InfoSettings": {"help_of_user_settings": {"title": {"en": "Need help?", "ru": "Need help?"},
            "description": {"en": "Write to us", "ru": "Write to us"}, "button_text": {"en": "Ask", "ru": "Ask"},
            "button_link": "https://help.example/ask"}}}"""
        )
        val screen = startApp()
        screen.waitFor("Chelsea")

        // The body holds HTML, and the dialog shows "Bets are final" with the tags removed.
        screen.run(TextDialogNavCmd(TextDialogBundle("Rules".toTextWrapper(), "<b>Bets</b> are final".toTextWrapper(), true)))
        assertTrue(screen.dialogTexts().toString(), screen.dialogTexts().containsAll(listOf("Rules", "Bets are final")))
        screen.run(ErrorDialogNavCmd(ErrorMessage("Oops".toTextWrapper(), "Try again later".toTextWrapper())))
        assertTrue(screen.dialogTexts().toString(), "Try again later" in screen.dialogTexts())
        screen.run(UiMessageDialogNavCmd(DialogUiMessageBuilder { title = "Update"; message = "A new version"; positiveAction = "Later" }))
        // The UI message dialog shows exactly its title, its message and its positive action, in
        // that order.
        assertEquals(listOf("Update", "A new version", "Later"), screen.dialogTexts())
        // Posting to the view model's messages shows a dialog only after the main looper runs,
        // which is why idle follows.
        ViewModelProvider(screen.activity)[MainViewModel::class.java].messages.postValue(DialogUiMessageBuilder { message = "Saved"; positiveAction = "OK" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Saved", "OK"), screen.dialogTexts())
        // The confirm button dismisses the message dialog.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialogMessageButtonConfirm).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        screen.run(ToastNavCmd("Copied"))
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        screen.run(ShowCommentDialogNavCmd("Great match"))
        assertTrue(screen.dialogTexts().toString(), "Great match" in screen.dialogTexts())

        screen.run(HelpOfUserNavCmd)
        assertTrue(screen.dialogTexts().toString(), screen.dialogTexts().containsAll(listOf("Need help?", "Write to us", "Ask")))
        // The help button navigates to WebViewFragment, passing the configured link as a Url in
        // the webViewBundle argument.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.helpButtonView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WebViewFragment::class.java.name, screen.destination())
        assertEquals(WebContent.Url("https://help.example/ask"), (screen.activity.navController!!.currentBackStackEntry!!.arguments!!
            .getSerializable("webViewBundle") as WebViewBundle).webContent)
    }

    @Test
    fun linksAreSavedAndCustomApiUrlsTakeTheNextRequest() {
        val screen = startApp()
        screen.waitFor("Chelsea")
        // With null, the link dialog opens with empty fields.
        screen.run(LinkEditDialogNavCmd(null))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditTextWrapper>(R.id.nameEditTextWrapper).setText("Stats")
        // An invalid link shows link_url_error and writes no links file.
        dialog.findViewById<EditTextWrapper>(R.id.linkEditTextWrapper).setText("not a link")
        dialog.findViewById<android.view.View>(R.id.linkEditSubmitButton).performClick()
        // The result of idleUntil is ignored here; the assert on the next line checks the message.
        idleUntil { app.getString(R.string.link_url_error) in screen.dialogTexts() }
        assertTrue(screen.dialogTexts().toString(), app.getString(R.string.link_url_error) in screen.dialogTexts())
        val links = File(app.filesDir, "links_storage_file")
        assertFalse(links.exists())
        dialog.findViewById<EditTextWrapper>(R.id.linkEditTextWrapper).setText("https://stats.example/live")
        // A valid link closes the dialog and stores the name in quotes along with the URL.
        dialog.findViewById<android.view.View>(R.id.linkEditSubmitButton).performClick()
        assertTrue(idleUntil { !dialog.isShowing })
        assertTrue(links.readText(), links.readText().contains("\"Stats\"") && links.readText().contains("https://stats.example/live"))

        // The second server has the same data except that Chelsea as away team becomes Tottenham;
        // use closes it at the end of the block.
        StandInServer(StandInData.load().apply {
            matches.replaceAll { if (it.away == "Chelsea") it.copy(away = "Tottenham") else it }
        }).use { second ->
            KoinHelper.customApiUrlsStorage.save(CustomApiUrl("main_api_id", second.mainApiUrl, false))
            screen.run(SCustomApiUrlCmd("main_api_id", true))
            // After this click, the screen must show data from the second server.
            screen.click(2131361969)
            assertTrue("Tottenham" in screen.waitFor("Tottenham"))
            // The choice is persisted to custom_api_urls_file.
            assertTrue(File(app.filesDir, "custom_api_urls_file").readText().contains(second.mainApiUrl))
        }
    }

    @Test
    fun textIsSharedAndCopied() {
        val screen = startApp()
        screen.waitFor("Chelsea")
        screen.run(ShareTextNavCmd("Arsenal 1:0 Chelsea", "Share".toTextWrapper()))
        // While no chooser activity is registered, sharing only shows the share_use_none toast.
        assertEquals(app.getString(R.string.share_use_none), ShadowToast.getTextOfLatestToast())

        // Registering a chooser activity with an ACTION_CHOOSER filter in the default category
        // lets the second share start it; the ACTION_SEND with the text travels as its
        // EXTRA_INTENT.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, "android.ChooserActivity"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(app, "android.ChooserActivity"),
            android.content.IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        screen.run(ShareTextNavCmd("Arsenal 1:0 Chelsea", "Share".toTextWrapper()))
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "Arsenal 1:0 Chelsea", shared.action to shared.getStringExtra(Intent.EXTRA_TEXT))

        // the URLs holder takes this run's main API once the app has built it: wait for it
        assertTrue(idleUntil { com.work.app.other.ApiUrlsHolder.urls.value.mainApiUrl.url == server.server.mainApiUrl })
        // The tech info is sent asynchronously. nextStartedActivity consumes each intent it
        // returns, so the loop keeps the first one that is not null.
        screen.run(ShareTechInfoDeepLinkNavCmd)
        var techInfo: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { techInfo = it } != null }
        val text = techInfo!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Main api url: ${server.server.mainApiUrl}"))

        // The global log is empty here, so sharing it only shows a toast.
        screen.run(ShareGlobalLogNavCmd(0))
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Can't share empty file" })

        // Puts the first text on the primary clip and shows the third as a toast.
        screen.run(CopyToClipboardCmd("Arsenal 1:0".toTextWrapper(), "score".toTextWrapper(), "Copied".toTextWrapper()))
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("Arsenal 1:0", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSelectorSheetShowsItsItemsAndClosesOnATap() {
        val screen = startApp()
        screen.waitFor("Chelsea")
        // FakeSelectorBundle shows its title followed by five items.
        screen.run(SelectorDialogNavCmd(FakeSelectorBundle))
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Select (test)") + (1..5).map { "Test item $it" }, screen.dialogTexts())
        // The rows are the RecyclerView's child views at this moment; only the fourth row shows
        // the view with the given id.
        val rows = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(2131362498).let { list -> (0 until list.childCount).map(list::getChildAt) }
        assertEquals(listOf(false, false, false, true, false), rows.map { it.findViewById<android.view.View>(2131362005).isShown })
        // Tapping any row closes the sheet.
        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
    }
}
