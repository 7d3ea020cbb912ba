package com.work.app.ui.matchFlow

import com.work.app.idleUntil
import app.config.ConfigStore
import app.di3.AppComponent
import app.repository.impl.BrareRexRepositoryImpl
import app.repository.impl.MatchRepositoryImpl
import app.storage.BrareRexStorageImpl
import com.work.api.exception.BrokenMatchException
import com.work.api.model.MatchType
import com.work.app.AppJobTest
import com.work.app.model.AvailabilityCondition
import com.work.app.model.CurrentMatchData
import com.work.app.model.UITheme
import com.work.app.model.baseMatch
import com.work.app.model.toTeamsInfo
import com.work.app.other.BetRadarUrlResolver
import com.work.app.other.BetRadarUrlResolver.BetRadarLink
import com.work.teamslogoapi.model.BrareRex
import com.work.teamslogoapi.model.TeamLogo
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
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
 * Rules: a match known only by its id is read from the stakes, on a 404 from the forced (live) stakes, then from
 * the match result; a broken match (sport 1 in championship 1) ends as an error; cached team logos are fetched again
 * once five minutes old and dropped from the file after seven days, asked by bet-radar id then by event name; availability conditions gate the event centre
 * and the logos.
 */
@RunWith(RobolectricTestRunner::class)
class MatchRulesTest : AppJobTest() {

    /** The repository's first answer for the match [id], opened without a known match. */
    private fun fetched(id: Long): CurrentMatchData {
        val repository = GlobalContext.get().get<MatchRepositoryImpl> { parametersOf(id, null) }
        idleUntil { repository.dataFlow.value !is CurrentMatchData.Loading }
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

    /** What a new repository for [match] shows, read once it shows [expected] (at most five seconds), with Arsenal's logo cached [ageMin] minutes ago. */
    private fun logoShown(match: com.work.api.model.Match, ageMin: Long, expected: String?): () -> String? {
        val storage = GlobalContext.get().get<BrareRexStorageImpl>()
        runBlocking { storage.saveLogo(BrareRex(TeamLogo("https://old.example/arsenal.png", null), null, match.toTeamsInfo(), System.currentTimeMillis() - ageMin * 60_000)) }
        val repository = GlobalContext.get().get<BrareRexRepositoryImpl> { parametersOf(match.id, match) }
        idleUntil { repository.logoStateView.value?.team1?.url == expected }
        return { repository.logoStateView.value?.team1?.url }
    }

    @Test
    fun cachedLogosAreFetchedAgainAfterFiveMinutes() {
        startApp().waitFor("Chelsea")
        val match = (fetched(1001L) as CurrentMatchData.Success).match.baseMatch

        val notExpired = logoShown(match, 4, "https://old.example/arsenal.png")
        assertEquals("https://logos.example.org/arsenal.png", logoShown(match, 6, "https://logos.example.org/arsenal.png")())
        assertEquals("https://old.example/arsenal.png", notExpired()) // read after the fresher one was fetched: the younger one is not fetched again

        // The file keeps a logo seven days: a new storage reads back the fresh one, not one saved eight days ago.
        val storage = GlobalContext.get().get<BrareRexStorageImpl>()
        val old = match.toTeamsInfo().copy(eventId = 1002L)
        runBlocking { storage.saveLogo(BrareRex(null, null, old, System.currentTimeMillis() - 8 * 24 * 3_600_000L)) }
        val reloaded = BrareRexStorageImpl(RuntimeEnvironment.getApplication())
        assertEquals(listOf(true, false), runBlocking { listOf(reloaded.loadLogo(1001L) != null, reloaded.loadLogo(1002L) != null) })

        // The API asks by bet-radar id, then by event name; a match known to neither gets no logos.
        val api = runBlocking { GlobalContext.get().get<AppComponent>().dialogFeature.load() }
        val info = match.toTeamsInfo()
        assertEquals(
            listOf("https://logos.example.org/arsenal.png", "https://logos.example.org/arsenal.png", null),
            runBlocking { listOf(info, info.copy(betRadarId = 1L), info.copy(betRadarId = 1L, eventName = "Liverpool - Everton")).map { api.getBrareRex(it).team1Logo?.url } }
        )
    }

    @Test
    fun availabilityConditionsGateTheEventCentreAndTheLogos() {
        val all = AvailabilityCondition.default
        startApp().waitFor("Chelsea")
        val arsenal = (fetched(1001L) as CurrentMatchData.Success).match.baseMatch
        val madrid = (fetched(1002L) as CurrentMatchData.Success).match.baseMatch
        val resolver = GlobalContext.get().get<BetRadarUrlResolver>()
        val params = resolver.buildParams()
        val settings = params.statisticsSettings.let { it.copy(urlsDark = it.urlsDark?.mapValues { (_, url) -> "$url&sport={sport_id}" }, conditions = all) }
        val allowed = BetRadarUrlResolver.BetRadarParams(UITheme.DARK, params.language, params.acCheckParams, settings)
        // The event centre is off by default and on once allowed; a match without one gets the widget, dark as the theme, for its sport.
        assertEquals(BetRadarLink.Unavailable, resolver.resolveBetRadar(arsenal, params))
        assertEquals(BetRadarLink.EventCenterUFC(1001L), resolver.resolveBetRadar(arsenal, allowed))
        val widget = (resolver.resolveBetRadar(madrid, allowed) as BetRadarLink.BetRadar).url
        assertTrue(widget, "match_id=50001002" in widget && "is_dark=true" in widget && widget.endsWith("&sport=${madrid.sport.id}"))

        // Logos are neither read nor fetched while their conditions fail.
        val store = GlobalContext.get().get<ConfigStore>()
        store.infoSettingsFlow.value = store.infoSettingsFlow.value.let { it.copy(brareRexSettings = it.brareRexSettings.copy(conditions = all.copy(enabled = false))) }
        assertEquals(null, logoShown(arsenal, 0, null)())
    }
}
