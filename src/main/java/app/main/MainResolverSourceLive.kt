/*
 * Loads the main screen configuration from the currently selected API, stores it, and turns it
 * into a MainActionResult, handing off to fallbackSource when nothing usable comes back. execute
 * does the full load: it fetches main, saves it, then fetches and maps the matches section.
 * handleSuccess reuses an already loaded state and refreshes only the section. It does that while
 * the hash timestamp is recent or the server hash still matches, and it calls execute when the
 * hash differs. loadSection refetches a section only when it has not been loaded yet or its
 * interval has passed.
 */
package app.main

import app.coroutines.isCancellation
import app.mapper2.MainStateMapper
import app.model.feed.MatchesResponse
import app.settings2.MainStore
import app.ui.selectorModel.SelectorModel
import com.work.adminapi.model.Main
import com.work.adminapi.model.MainMatchesSection
import com.work.adminapi.model.isEmpty
import com.work.app.model.Defaults
import com.work.app.model.ExternalSectionState
import com.work.app.model.MainActionResult
import com.work.app.model.MainSource
import com.work.app.model.MainState
import com.work.app.model.logger
import com.work.app.other.SuspendAction
import kotlinx.coroutines.delay

class MainResolverSourceLive(
    val dispatcherProvider: SelectorModel,
    val sectionMapper: MainStateMapper,
    val mainStore: MainStore,
    val fallbackSource: SuspendAction,
) : SuspendAction {

    override suspend fun execute(): MainActionResult {
        val api = dispatcherProvider.selection.load().stateFlow
        // The request takes at least minExecutionTime, whether it succeeds or fails.
        val startTime = System.currentTimeMillis()
        val minExecutionTime = 50L
        val mainResponse: Main? = try {
            val loaded = api.getMainAction2()
            // An empty response is treated like no response, so it leads to the fallback below.
            val main = if (loaded.isEmpty()) null else loaded
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed < minExecutionTime) {
                val remaining = minExecutionTime - elapsed
                logger.log("delay ${remaining}ms, then return", "minExecutionTime")
                delay(remaining)
            }
            main
        } catch (e: Throwable) {
            // Cancellation is rethrown at once, so the padding delay never holds up a cancelled
            // coroutine.
            if (e.isCancellation()) {
                throw e
            }
            val elapsed = System.currentTimeMillis() - startTime
            // For example, a failure after 20 ms waits 30 ms more before rethrowing, while a
            // failure after 60 ms rethrows immediately.
            if (elapsed >= minExecutionTime) {
                throw e
            }
            val remaining = minExecutionTime - elapsed
            logger.log("delay ${remaining}ms, then throw", "minExecutionTime")
            delay(remaining)
            throw e
        }
        // This runs before the null check, so a null or empty result also overwrites the stored
        // main with null.
        mainStore.saveMain(mainResponse)
        val main = mainResponse ?: return fallbackSource.execute()
        val basicResult = MainState.Success(main, MainSource.ADMIN_API)
        // Without a matches section, the result pairs the loaded main with the default loaded
        // section state.
        val matchesSection = basicResult.serverMain.matchesSection ?: return MainActionResult.SetVariant2(
            basicResult,
            Defaults.externalSectionStateLoaded
        )
        val sectionResponse = api.resolveMatchesAction(matchesSection.endPoint) as MatchesResponse
        val section = sectionMapper.mapSection(sectionResponse, matchesSection)
        // With no media sections, no favourites and a section that maps to the default loaded
        // state, there is nothing to show. The stored copy is cleared and the fallback is used
        // instead.
        if (basicResult.serverMain.mediaSections.isEmpty()
            && basicResult.serverMain.favouritesSection == null
            && section == Defaults.externalSectionStateLoaded
        ) {
            mainStore.saveMain(null)
            return fallbackSource.execute()
        }
        return MainActionResult.SetVariant2(basicResult, section)
    }

    // The server hash is checked again only once the stored one is at least 8 seconds old.
    suspend fun handleSuccess(
        state: MainState.Success,
        section: ExternalSectionState,
    ): MainActionResult = if (System.currentTimeMillis() - state.serverMain.hashTimestamp < 8000) {
        val matchesSection = state.serverMain.matchesSection
        MainActionResult.SetVariant1(
            if (matchesSection == null) Defaults.externalSectionStateLoaded else loadSection(matchesSection, section)
        )
    } else {
        // Each call reads the selection current at that moment. A hash that differs from the
        // stored one reloads everything through execute.
        val hash = dispatcherProvider.selection.load().stateFlow.getHashAction()
        // A null hash from the server is compared as "default_hash".
        if (state.serverMain.hash == (hash ?: "default_hash")) {
            val matchesSection = state.serverMain.matchesSection
            val newSection =
                if (matchesSection == null) Defaults.externalSectionStateLoaded else loadSection(matchesSection, section)
            // When the hash matches, hashTimestamp is reset so the next check waits another 8
            // seconds, and the source is marked ADMIN_API.
            MainActionResult.SetVariant2(
                state.copy(
                    serverMain = state.serverMain.copy(hashTimestamp = System.currentTimeMillis()),
                    source = MainSource.ADMIN_API,
                ),
                newSection
            )
        } else execute()
    }

    suspend fun loadSection(
        matchesSection: MainMatchesSection,
        section: ExternalSectionState,
    ): ExternalSectionState {
        return when (section) {
            is ExternalSectionState.Loaded -> {
                // For example, with an interval of 30000, a section loaded 10 s ago is returned
                // unchanged and one loaded 40 s ago is fetched again.
                if (System.currentTimeMillis() - section.timestamp < matchesSection.interval) {
                    section
                } else {
                    val sectionObject = dispatcherProvider.selection.load().stateFlow
                        .resolveMatchesAction(matchesSection.endPoint) as MatchesResponse
                    sectionMapper.mapSection(sectionObject, matchesSection)
                }
            }

            is ExternalSectionState.NotLoaded -> {
                // A section that was never loaded is always fetched, whatever the interval.
                val sectionObject = dispatcherProvider.selection.load().stateFlow
                    .resolveMatchesAction(matchesSection.endPoint) as MatchesResponse
                sectionMapper.mapSection(sectionObject, matchesSection)
            }
        }
    }
}
