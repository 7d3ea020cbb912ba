package com.work.app.ui.mainMatchesFlow

import com.work.app.views
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.work.app.AppJobTest
import com.work.app.model.navCmd.SelectSportDialogNavCmd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sport picker, opened by its nav command, lists the feed's sports; a pick closes it and filters the main feed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the feed's sections sit below the promo row (stories and banners), past a small screen
class SelectSportJobTest : AppJobTest() {

    @Test
    fun aPickedSportFiltersTheMainFeed() {
        val app = startApp()
        app.waitFor("Chelsea")
        SelectSportDialogNavCmd().execute(app.activity)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog()!!
        val rows = views(picker.window!!.decorView).filterIsInstance<TextView>().toList()
        assertEquals(listOf("Football", "Tennis", "Cancel"), rows.filter { it.isShown }.map { it.text.toString() })

        generateSequence<View>(rows.first { it.text.toString() == "Tennis" }) { it.parent as? View }.first { it.isClickable }.performClick()
        val feed = app.waitFor("J. Sinner")
        assertFalse(picker.isShowing)
        assertTrue(feed.toString(), feed.containsAll(listOf("ATP. Vienna", "J. Sinner")) && "Arsenal" !in feed)
    }
}
