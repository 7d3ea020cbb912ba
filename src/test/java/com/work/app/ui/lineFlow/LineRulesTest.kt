package com.work.app.ui.lineFlow

import com.work.app.views
import com.work.app.idleUntil
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.work.app.AppJobTest
import com.work.app.AppScreen
import com.work.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Rules: the championship screen's time-filter sheet narrows its line matches to the window and the choice
 * stays for the next visit; the 5th visit opens the theme and navigation guide, the 10th the card-type guide,
 * whose choice is stored.
 */
@RunWith(RobolectricTestRunner::class)
class LineRulesTest : AppJobTest() {

    /** Opens NHL from the sports; on a return visit after a new time filter the sports show folded. */
    private fun openNhl(app: AppScreen): List<String> {
        if ("NHL" !in app.waitFor("Ice Hockey")) app.clickText("Ice Hockey").also { app.waitFor("NHL") }
        app.clickText("NHL")
        return app.waitFor("Boston Bruins")
    }

    private fun startOnTheNhlRow(): AppScreen = startApp().also { app ->
        app.waitFor("Chelsea")
        app.click(2131361966)
        app.waitFor("Ice Hockey")
        app.clickText("Ice Hockey")
        app.waitFor("NHL")
    }

    private fun back(app: AppScreen) {
        app.activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [text] no longer shows; returns what shows. */
    private fun AppScreen.waitGone(text: String): List<String> = idleUntil { text !in texts() }.let { texts() }


    /** The dialog shown last, while it shows. */
    private fun dialog(): Dialog? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    }

    private fun texts(dialog: Dialog?) = dialog?.window?.decorView?.let(::views).orEmpty().filterIsInstance<TextView>().map { it.text.toString() }.toList()

    private fun clickIn(dialog: Dialog, text: String) =
        views(dialog.window!!.decorView).first { it is TextView && it.text.toString() == text }.performClick()

    @Test
    fun theTimeFilterNarrowsTheLineMatchesAndStays() {
        val app = startOnTheNhlRow()
        openNhl(app)
        assertTrue(app.texts().toString(), "New York Rangers" in app.waitFor("New York Rangers"))

        app.click(R.id.champTimeFilterChip)
        clickIn(dialog()!!, "24 hours")
        app.waitGone("New York Rangers")
        val shown = app.waitFor("Boston Bruins")
        assertTrue(shown.toString(), "Boston Bruins" in shown && "New York Rangers" !in shown && "24h" in shown)

        back(app)
        val again = openNhl(app)
        assertTrue(again.toString(), "24h" in again && "New York Rangers" !in again)
    }

    @Test
    fun theFifthAndTenthVisitsOpenTheGuidesAndTheCardTypeIsStored() {
        val app = startOnTheNhlRow()
        val prefs = GlobalContext.get().get<SharedPreferences>()
        prefs.edit().putInt("live_Matches_count_key", 3).commit()
        openNhl(app)
        assertEquals(emptyList<String>(), texts(dialog()))

        back(app)
        openNhl(app)
        assertTrue(texts(dialog()).toString(), texts(dialog()).containsAll(listOf("Тема", "Навигация")))
        dialog()!!.dismiss()

        prefs.edit().putInt("live_Matches_count_key", 9).commit()
        back(app)
        openNhl(app)
        val guide = dialog()!!
        assertTrue(texts(guide).toString(), texts(guide).containsAll(listOf("Современный", "Классический", "Компактный")))
        clickIn(guide, "Классический")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("CLASSIC", prefs.getString("ui_type_set_key", null))
        assertEquals(10, prefs.getInt("live_Matches_count_key", 0))
    }
}
