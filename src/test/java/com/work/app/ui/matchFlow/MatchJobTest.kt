package com.work.app.ui.matchFlow

import com.work.app.idleUntil
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import app.config.ConfigStore
import app.storage.BrareRexStorageImpl
import com.work.app.AppJobTest
import com.work.app.AppScreen
import com.work.app.R
import com.work.app.model.AvailabilityCondition
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A live match opens its details with the teams, the score, the status and the championship; its timeline tab lists
 * the events newest first; a tap on the description opens the comment dialog; the header shows the team logos from the team-logo API; the event centre shows in the web
 * view when the statistics conditions allow it.
 */
@RunWith(RobolectricTestRunner::class)
class MatchJobTest : AppJobTest() {
    @Test
    fun aLiveMatchOpensItsDetails() {
        val app = startApp()
        app.waitFor("Chelsea")
        app.click(2131361969)
        app.waitFor("Sevilla")
        app.clickText("Sevilla")
        val details = app.waitFor("0 : 0")
        assertTrue(details.toString(), details.containsAll(listOf("Real Madrid", "Sevilla", "0 : 0", "Spain. La Liga")))
        assertTrue(details.toString(), details.any { it.endsWith("Break") })
        // The screen spans the window's width.
        assertEquals(app.activity.resources.displayMetrics.widthPixels, app.activity.findViewById<View>(R.id.coordinatorLayout).layoutParams.width)
        // A tap on the description opens the whole comment in its dialog.
        app.click(R.id.descriptionText)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.dialogTexts().toString(), "Break" in app.dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()

        val timelineTab = app.activity.findViewById<View>(R.id.menuContainer)!!
        idleUntil { timelineTab.isShown } // it shows once the match is known to have a timeline
        timelineTab.performClick()
        val newest = app.waitFor("45+2'")
        assertTrue(newest.toString(), newest.containsAll(listOf("Yellow card", "45+2'", "F. Valverde")) && "J. Navas" !in newest)
    }

    /** Opens Arsenal–Chelsea from the LIVE tab. */
    private fun openArsenalChelsea(app: AppScreen) {
        app.click(2131361969)
        app.waitFor("Chelsea")
        app.clickText("Chelsea")
        app.waitFor("1 : 0")
    }

    private fun shownLogos(view: View): List<ImageView> = when {
        view is ImageView && (view.id == 2131362681 || view.id == 2131362683) && view.isShown -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shownLogos(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHeaderShowsTheTeamLogos() {
        val app = startApp()
        app.waitFor("Chelsea")
        openArsenalChelsea(app)

        val sizes = { shownLogos(app.activity.window.decorView).map { ((it.drawable as? BitmapDrawable)?.bitmap?.width) } }
        idleUntil { sizes() == listOf(1, 40) }
        // Arsenal's 1x1 preview from the team-logo API, Chelsea (no preview) the 40x40 placeholder.
        assertEquals(listOf(1, 40), sizes())
        val cached = runBlocking { GlobalContext.get().get<BrareRexStorageImpl>().loadLogo(1001L) }
        assertEquals("https://logos.example.org/arsenal.png", cached?.team1Logo?.url)
    }

    @Test
    fun theEventCentreShowsWhenAllowed() {
        val app = startApp()
        app.waitFor("Chelsea")
        val store = GlobalContext.get().get<ConfigStore>()
        store.infoSettingsFlow.value = store.infoSettingsFlow.value.let { it.copy(statisticsSettings = it.statisticsSettings.copy(conditions = AvailabilityCondition.default)) }
        openArsenalChelsea(app)

        val shown = { app.viewOf(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } }
        idleUntil { shown() != null }
        assertEquals("https://eventcenter.example/match/50001001", shown())
    }
}
