/*
 * Drives the LIVE tab's sport strip from three outside inputs. A config file is written to
 * filesDir before the start, a sort order is stored in SharedPreferences after it, and match
 * states are changed in the server data while the app runs; each case then reads the shown texts.
 */
package com.work.app.ui.liveFlow

import android.content.SharedPreferences
import com.work.app.AppJobTest
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.MatchState

/** Rules: the LIVE strip drops the config's disabled sports and follows the stored order; a sport left without live matches shows the empty page. */
@RunWith(RobolectricTestRunner::class)
class LiveRulesTest : AppJobTest() {

    @Test
    fun disabledSportsAreDroppedAndTheFirstLeftIsShown() {
        // The file must exist before startApp so the disabled list is read at the start; the list
        // also holds an entry that is not a number, and the assertions expect the start to go on
        // and Football to be dropped.
        File(RuntimeEnvironment.getApplication().filesDir, "json_config_statProd").writeText("""{"InfoSettings": {"disabled_sport_ids": "1, x"}}""")
        val app = startApp()
        app.waitFor("Popular")
        app.click(2131361969)
        val live = app.waitFor("J. Sinner")

        assertTrue(live.toString(), live.containsAll(listOf("Tennis", "ATP. Vienna", "J. Sinner")))
        assertFalse(live.toString(), "Football" in live || "Arsenal" in live)
    }

    @Test
    fun theStoredOrderLeadsAndASportWithoutLiveMatchesShowsTheEmptyPage() {
        val app = startApp()
        app.waitFor("Chelsea")
        // The order is written after the start but before the tab opens. The check that Tennis's
        // index lies in 0 until Football's index also fails when Tennis is missing, since indexOf
        // then gives -1.
        GlobalContext.get().get<SharedPreferences>().edit().putString("SportsIdsSortingStorage_sports_ids_sorting_key", "2,9").commit()
        app.click(2131361969)
        val live = app.waitFor("J. Sinner")
        assertTrue(live.toString(), live.indexOf("Tennis") in 0 until live.indexOf("Football"))

        // server.data is also used by the server's threads, so the change is made under its lock;
        // after both matches are marked finished, the next assertions expect the Football page to
        // show no live matches and no Arsenal.
        synchronized(server.data) { server.data.matches.replaceAll { if (it.id == 1001L || it.id == 1002L) it.copy(state = MatchState.FINISHED) else it } }
        app.clickText("Football")
        val empty = app.waitFor("No live matches")
        assertTrue(empty.toString(), "No live matches" in empty && "Arsenal" !in empty)
    }
}
