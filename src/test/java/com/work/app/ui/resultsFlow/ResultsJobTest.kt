package com.work.app.ui.resultsFlow

import com.work.app.idleUntil
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.filter2.UserSession
import app.results.ResultsViewModel
import com.work.api.model.Sport
import com.work.app.AppJobTest
import com.work.app.AppScreen
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * MENU → results shows a sport's page for today (no results: the server's 404 is an empty page); the toolbar's
 * date icon opens the date picker, and each chosen day lists its finished matches under their championships.
 */
@RunWith(RobolectricTestRunner::class)
class ResultsJobTest : AppJobTest() {

    /** The results pages are per sport only for a signed-in user: the step the phone sign-in ends with. */
    private fun signIn() = runBlocking { GlobalContext.get().get<UserSession>().updateProfile("79001234567") }

    /**
     * Picks in the date picker the day the server files the moment [minutes] from now under (the data file's start
     * times): the app's time shift puts its results 360 minutes back.
     */
    private fun AppScreen.chooseDay(minutes: Int) {
        activity.findViewById<ViewGroup>(2131362759).findViewById<View>(2131362227).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val day = Calendar.getInstance().apply { add(Calendar.MINUTE, minutes - 360) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    @Test
    fun aChosenDayListsItsResultsByChampionship() {
        val app = startApp()
        app.waitFor("Chelsea")
        signIn()
        app.click(2131361975)
        app.waitFor("Результаты")
        app.clickText("Результаты")
        val today = app.waitFor("Nothing found")
        assertTrue(today.toString(), "Football" in today && "Nothing found" in today)

        app.chooseDay(-1500)
        val day = app.waitFor("Newcastle - Brighton")
        assertTrue(day.toString(), day.containsAll(listOf("England. Premier League", "Newcastle - Brighton")))
        app.chooseDay(-2940)
        val earlier = app.waitFor("Atletico Madrid - Villarreal")
        assertTrue(earlier.toString(), earlier.containsAll(listOf("Spain. La Liga", "Atletico Madrid - Villarreal")))
        assertTrue(earlier.toString(), "Newcastle - Brighton" !in earlier)
        // A pull reloads the day: its spinner stops once the list is in again.
        val list = app.pullToRefresh()
        assertTrue(idleUntil { !list.isRefreshing })
        app.waitFor("Atletico Madrid - Villarreal")
    }

    /** The sport a results screen opens on, once the sports list is in. */
    private fun openedSport(sportId: Int): Sport? {
        val model = GlobalContext.get().get<ResultsViewModel> { parametersOf(sportId) }
        model.resultsViewItemsLiveData.observeForever {}
        model.selectedSportStateLiveData.observeForever {}
        idleUntil { model.selectedSportStateLiveData.value != null }
        return model.selectedSportStateLiveData.value
    }

    @Test
    fun theLastChosenSportIsStoredAndARequestedSportGoesFirst() {
        startApp()
        assertEquals(1, openedSport(-1)?.id)
        GlobalContext.get().get<ResultsViewModel> { parametersOf(-1) }.selectSport(Sport(2, "Tennis", null))

        assertEquals(2, openedSport(-1)?.id)
        assertEquals(3, openedSport(3)?.id)
        assertEquals(1, openedSport(9)?.id)
    }
}
