package com.work.app.ui.matchFlow

import app.repository.impl.MatchRepositoryImpl
import com.work.api.exception.BrokenMatchException
import com.work.api.model.MatchType
import com.work.app.AppJobTest
import com.work.app.model.CurrentMatchData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import stubs.server.Championship
import stubs.server.Match
import stubs.server.MatchState

/**
 * J6 rules: a match known only by its id is read from the stakes, on a 404 from the forced (live) stakes, then from
 * the match result; a broken match (sport 1 in championship 1) ends as an error.
 */
@RunWith(RobolectricTestRunner::class)
class MatchRulesTest : AppJobTest() {

    /** The repository's first answer for the match [id], opened without a known match. */
    private fun fetched(id: Long): CurrentMatchData {
        val repository = GlobalContext.get().get<MatchRepositoryImpl> { parametersOf(id, null) }
        for (i in 0 until 250) if (repository.dataFlow.value is CurrentMatchData.Loading) Thread.sleep(20) else break
        return repository.dataFlow.value
    }

    /** The match [id]'s stakes and result requests, in order, the forced ones marked live. */
    private fun requests(id: Long) = synchronized(server.data) { server.data.requests.map { "${it.first} ${it.second}" } }
        .filter { "\"id\":$id," in it || "\"matchid\":$id," in it || it.endsWith(":$id}") }
        .map { it.substringBefore(' ') + if ("\"live\":1" in it) " live" else "" }

    @Test
    fun stakesThenForcedStakesThenTheMatchResult() {
        startApp().waitFor("Chelsea")

        val finished = fetched(1006L) as CurrentMatchData.Success
        assertEquals(listOf("/api/stakes/", "/api/stakes/ live", "/api/matchresult/"), requests(1006L))
        assertEquals(MatchType.RESULTS to ("2" to "1"), finished.match.preferableMatch.let { it.type to it.matchInfo.score })

        val live = fetched(1002L) as CurrentMatchData.Success
        assertEquals(listOf("/api/stakes/", "/api/stakes/ live"), requests(1002L))
        assertEquals(MatchType.LIVE to "Sevilla", live.match.preferableMatch.let { it.type to it.team2Name })

        assertEquals(MatchType.LINE, (fetched(1003L) as CurrentMatchData.Success).match.preferableMatch.type)
        assertEquals(listOf("/api/stakes/"), requests(1003L))
    }

    @Test
    fun aBrokenMatchIsAnError() {
        synchronized(server.data) {
            server.data.championships += Championship(1, 1, "Placeholder")
            server.data.matches += Match(1010, 1, "Home", "Away", System.currentTimeMillis() / 1000 - 600, MatchState.LIVE, score = "0:0")
        }
        startApp().waitFor("Chelsea")

        val error = fetched(1010L)
        assertTrue(error.toString(), error is CurrentMatchData.Error && error.throwable is BrokenMatchException)
    }
}
