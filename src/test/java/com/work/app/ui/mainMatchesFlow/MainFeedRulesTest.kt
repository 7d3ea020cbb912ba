package com.work.app.ui.mainMatchesFlow

import com.work.app.idleUntil
import app.repository.impl.IdsRepositoryImpl
import app.repository.impl.MainRepositoryImpl
import com.work.app.AppJobTest
import com.work.app.AppScreen
import com.work.app.model.MainState
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInUrls

/**
 * Rules: a failing admin feed shows the error view until a pull to refresh loads it; under the config's live
 * replacing the base API's live slice stands in, under the cached feed's sections; a changed hash re-fetches the feed
 * into cached_server_main; the timeline ids load even when asked for before the remote config is applied.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the feed's sections sit below the promo row (stories and banners), past a small screen
class MainFeedRulesTest : AppJobTest() {
    private val files = RuntimeEnvironment.getApplication().filesDir

    /** Runs the main looper until the shown texts pass [done], through the admin client's retries (two, 3 s apart). */
    private fun AppScreen.waitUntil(done: (List<String>) -> Boolean): List<String> = idleUntil { done(texts()) }.let { texts() }

    @Test
    fun theTimelineIdsLoadWhenAskedForBeforeTheRemoteConfigIsApplied() {
        // At the start, MainViewModel's ids repository builds the API before the config repository applies the config.
        StandInUrls.pointAt(server.server, files)
        val ids = GlobalContext.get().get<IdsRepositoryImpl>()
        assertTrue(idleUntil { ids.idsStateView.value.isNotEmpty() })
    }

    @Test
    fun anAdminErrorShowsTheErrorViewUntilARetryLoadsTheFeed() {
        File(files, "json_config_statProd").writeText("""{"HomeSettings": {"live_replacing": false}}""")
        server.data.failingPaths += "/api/mobile/main"
        val app = startApp()
        val error = app.waitUntil { "No connection" in it }
        assertTrue(error.toString(), "No connection" in error && "Top matches" !in error)

        server.data.failingPaths.clear()
        app.pullToRefresh()
        val feed = app.waitFor("Chelsea")
        assertTrue(feed.toString(), feed.containsAll(listOf("Popular", "Top matches", "Arsenal", "Chelsea")))
    }

    @Test
    fun underLiveReplacingTheLiveSliceStandsInForAFailingFeed() {
        val app = startApp()
        assertTrue(app.waitFor("Liverpool").toString(), File(files, "cached_server_main").readText().contains("Popular"))

        server.data.failingPaths += "/api/mobile/main"
        app.pullToRefresh()
        val feed = app.waitUntil { "Arsenal" in it && "Top matches" !in it }
        assertTrue(feed.toString(), feed.containsAll(listOf("Popular", "England. Premier League", "Arsenal", "Chelsea")) && "Top matches" !in feed)
        assertTrue(synchronized(server.data) { server.data.requests.any { it.first.startsWith("/api/slice/") } })
    }

    @Test
    fun aChangedHashReFetchesTheFeedIntoTheCache() {
        val app = startApp()
        app.waitFor("Chelsea")
        val repository = GlobalContext.get().get<MainRepositoryImpl>()
        fun checkTheHash() {
            val shown = repository.mainState.value as MainState.Success
            repository.mainState.value = shown.copy(serverMain = shown.serverMain.copy(hashTimestamp = 0L))
            repository.refreshTrigger.value = System.currentTimeMillis()
        }

        checkTheHash()
        idleUntil { (repository.mainState.value as? MainState.Success)?.serverMain?.hashTimestamp != 0L }
        assertTrue((repository.mainState.value as MainState.Success).serverMain.hashTimestamp > 0L)
        assertTrue(app.waitFor("Popular").toString(), "Popular" in app.texts())
        synchronized(server.data) { server.data.feedSections[0] = server.data.feedSections[0].copy(title = "Trending") }
        checkTheHash()
        val feed = app.waitFor("Trending")
        assertTrue(feed.toString(), "Trending" in feed && "Popular" !in feed)
        assertTrue(File(files, "cached_server_main").readText().contains("Trending"))
    }
}
