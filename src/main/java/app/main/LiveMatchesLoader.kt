package app.main

import app.coroutines.isCancellation
import app.mapper2.MainStateMapper
import app.settings2.MainStore
import app.ui.selectorModel.SelectorModel
import com.work.app.model.Defaults
import com.work.app.model.ExternalSectionState
import com.work.app.model.MainActionResult
import com.work.app.model.MainSource
import com.work.app.model.MainState
import com.work.app.model.logger
import com.work.app.other.SuspendAction
import kotlinx.coroutines.delay

/**
 * Loads live matches and maps them into the external section state of the main screen.
 *
 * @property liveMatchesSource Provides API access for live matches.
 * @property mapper Maps domain models to external application state.
 * @property adminSource Provides the admin main configuration.
 */
class LiveMatchesLoader(
    private val liveMatchesSource: SelectorModel,
    private val mapper: MainStateMapper,
    private val adminSource: MainStore,
) : SuspendAction {

    /**
     * Executes the loading of live matches.
     *
     * Flow:
     * 1. Retrieve admin main configuration and map it.
     * 2. Fetch live matches, taking at least the minimal execution time.
     * 3. Map the loaded data into external state.
     *
     * @return A [MainActionResult.SetVariant2] containing the mapped main state and
     * the loaded external section state.
     */
    override suspend fun execute(): MainActionResult {
        val main = adminSource.loadMain()
        val mainOwner = mapper.mapMain(
            main
        )

        // With no matches section the API is never called and the section is reported with the
        // default loaded state.
        val matchesSection = mainOwner.serverMain.matchesSection ?: return MainActionResult.SetVariant2(
            mainOwner, Defaults.externalSectionStateLoaded)

        // a finished or failed request is held back until minExecutionTime has passed
        val startTime = System.currentTimeMillis()
        // Both success and failure are held back to at least 50 ms. For example, a request that
        // took 20 ms waits another 30 ms before returning or throwing.
        val minExecutionTime = 50L
        val liveMatches = try {
            val result = liveMatchesSource.state.load().getStoriesApi().searchMatches()
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed < minExecutionTime) {
                val remaining = minExecutionTime - elapsed
                logger.log("delay ${remaining}ms, then return", "minExecutionTime")
                delay(remaining)
            }
            result
        } catch (e: Throwable) {
            // When H_2.z returns true for the exception, it is rethrown at once and skips the
            // minimum delay.
            if (e.isCancellation()) throw e
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed < minExecutionTime) {
                val remaining = minExecutionTime - elapsed
                logger.log("delay ${remaining}ms, then throw", "minExecutionTime")
                delay(remaining)
            }
            // The same exception is rethrown after the wait, so callers see the failure unchanged,
            // just no earlier than minExecutionTime.
            throw e
        }

        val liveSectionOwner = mapper.mapLiveSection(
            liveMatches = liveMatches,
            mainMatchesSection = matchesSection
        )

        return MainActionResult.SetVariant2(mainOwner, liveSectionOwner)
    }

    /**
     * Unlike execute, this path has no minimum duration, and request failures propagate straight
     * to the caller.
     */
    suspend fun loadWithState(
        success: MainState.Success,
        liveState: ExternalSectionState,
    ): MainActionResult.SetVariant2 {

        // Every result from this method, including the early returns, carries source BASE_API.
        val currentMain = success.copy(source = MainSource.BASE_API)

        val matchesSection = success.serverMain.matchesSection
            ?: return MainActionResult.SetVariant2(
                currentMain,
                Defaults.externalSectionStateLoaded
            )

        val loaded = when (liveState) {
            is ExternalSectionState.Loaded -> {

                val now = System.currentTimeMillis()

                // The cached section is reused while it is younger than interval, compared in
                // milliseconds. With an interval of 30000, a section loaded 10 s ago is kept, and
                // one loaded 40 s ago is refetched.
                if (now - liveState.timestamp < matchesSection.interval) {
                    return MainActionResult.SetVariant2(
                        currentMain,
                        liveState
                    ) // оставляем как есть
                } else {
                    // интервал прошёл → обновляем
                    val liveMatches = liveMatchesSource
                        .state
                        .load()
                        .getStoriesApi()
                        .searchMatches()

                    mapper.mapLiveSection(
                        liveMatches = liveMatches,
                        mainMatchesSection = matchesSection
                    )
                }
            }

            is ExternalSectionState.NotLoaded -> {
                // A section that was never loaded is always fetched, whatever the interval.
                val liveMatches = liveMatchesSource
                    .state
                    .load()
                    .getStoriesApi()
                    .searchMatches()

                mapper.mapLiveSection(
                    liveMatches = liveMatches,
                    mainMatchesSection = matchesSection
                )
            }
        }

        return MainActionResult.SetVariant2(currentMain, loaded)
    }
}
