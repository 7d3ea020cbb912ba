/*
 * Polls one match and publishes its state as the StateFlow dataFlow, choosing how long to wait
 * before each refresh from the match's type and start time. Each value held by updateFlow starts
 * one pass of transformLatest. A pass emits the cached data or Loading, waits, fetches, and then
 * writes a new UpdateMatchData back into updateFlow, which starts the next pass. The fetch helpers
 * try the regular, forced and result requests in an order set by LINE, LIVE or RESULTS, turn
 * exceptions into FetchOutcome or FetchAttempt, and then into MatchFetchResult. selectSuccess
 * falls back to what dataFlow already holds when a fresh response is broken or missing.
 */
package app.repository.impl

import api.impl.BoolLongNavLambda
import api.impl.FullMatchBuilder
import api.impl.LongIntNavLambda
import api.impl.MatchResultBuilder
import app.mapper.CurrentMatchMapper
import app.request.EventDetailRequest
import app.request.MatchResultRequest
import app.repository.BaseRepository
import app.ui.selectorModel.SelectorModel
import com.work.api.exception.BrokenMatchException
import com.work.api.model.FullMatch
import com.work.api.model.Match
import com.work.api.model.MatchResult
import com.work.api.model.MatchType
import com.work.app.model.CurrentMatchData
import com.work.app.model.CurrentMatchMetaData
import com.work.app.model.FirstCall
import com.work.app.model.IS_QA
import com.work.app.model.LastUpdate
import com.work.app.model.navCmd.ToastNavCmd
import com.work.app.model.toMatchResult
import com.work.app.model.wasStarted
import com.work.app.other.NavCommandSink
import com.work.networkext.exceptions.BaseNetworkException
import error.mapping.ErrorMapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * A null match starts with no selection, so the first pass goes through fetchBaseMatch with
 * sportId 0 instead of a type-specific fetch.
 */
class MatchRepositoryImpl(
    match: Match?,
    matchId: Long,
    navCommandSink: NavCommandSink,
    errorMapper: ErrorMapper,
    private val apiProvider: SelectorModel,
    private val matchMapper: CurrentMatchMapper,
) : BaseRepository(navCommandSink, 3, errorMapper), CoroutineScope {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and the eager stateIn
     * collector runs on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.IO

    /**
     * Awaited through tryDelay after every scheduled delay and before any request of a pass.
     */
    private val firstCall = FirstCall()
    /**
     * Starts with no lastUpdate and no data, so the first pass emits Loading and waits 0 ms plus
     * retryDelay.
     */
    private val updateFlow =
        MutableStateFlow(UpdateMatchData(matchId, null, null))
    /**
     * Set at the start of every pass, so it always holds the id that the running pass is fetching.
     */
    private val matchIdHolder = MutableStateFlow(matchId)
    val matchIdFlow: StateFlow<Long> = matchIdHolder

    /**
     * Holds the selection that decides which fetch path runs. Besides this seed, it changes only
     * when a pass starts with cached Success data.
     */
    private val currentMatchHolder =
        MutableStateFlow(CurrentMatchMetaData(match?.let { CurrentMatchMetaData.MatchSelection.Base(it) }))
    val currentMatchMetaDataFlow: StateFlow<CurrentMatchMetaData> = currentMatchHolder

    /**
     * Because the sharing is Eagerly, polling starts at construction and runs with no subscribers.
     * Readers see Loading(matchId) until the first emission.
     */
    val dataFlow: StateFlow<CurrentMatchData> = updateFlow
        .transformLatest { updateData ->
            matchIdHolder.value = updateData.matchId

            // On every pass after the first, this is the result that the previous pass wrote back.
            val cachedMatchData = updateData.currentMatchData
            if (cachedMatchData != null) {
                if (cachedMatchData is CurrentMatchData.Success) {
                    // Updated before the read below, so the delay and the fetch path follow the
                    // most recent successful data, for example a match that moved from LINE to
                    // LIVE.
                    currentMatchHolder.value =
                        CurrentMatchMetaData(cachedMatchData.match)
                }
                emit(cachedMatchData)
            } else {
                // Only the first pass gets here, because every write-back carries non-null data.
                emit(CurrentMatchData.Loading(updateData.matchId))
            }

            val currentMetaData = currentMatchHolder.value
            // Null until a selection is known, which gives a delay of 0 below.
            val currentMatch = currentMetaData.match?.preferableMatch

            // The chosen interval goes to lastUpdate.calculateDelay. For example, a LINE match
            // starting in 10 minutes (600000 ms ahead) gives 60000, one starting in 4 minutes
            // gives 8000, and one whose date has passed also gives 8000, because the difference is
            // negative.
            val nextUpdateDelay = when {
                updateData.lastUpdate != null -> updateData
                    .lastUpdate
                    .calculateDelay(
                        when {
                            currentMatch == null -> 0L
                            currentMatch.type == MatchType.LINE -> {
                                // Line matches starting within five minutes are refreshed as often as live ones
                                if (currentMatch.date - System.currentTimeMillis() < 300_000L) {
                                    8_000L
                                } else {
                                    60_000L
                                }
                            }

                            // Because the when at the fetch step lists only LINE, LIVE and
                            // RESULTS, this else branch applies to RESULTS.
                            currentMatch.type == MatchType.LIVE -> 8_000L
                            else -> 300_000L
                        },
                    )

                else -> 0L
            }

            // retryDelay adds 20000 ms after a failed base fetch. It is cleared right after the
            // wait, so the extra time applies to one pass only.
            delay(nextUpdateDelay + retryDelay)
            firstCall.tryDelay()
            retryDelay = 0L

            val currentMatchData = currentMetaData.match

            // With no known selection the type is unknown, so the fetch must go through the path
            // that tries every endpoint with sportId 0.
            val fetchResult = if (currentMatchData == null) {
                val result = fetchBaseMatch(updateData.matchId)
                // Only a published Error sets the retry pause. A Cancelled result leaves it at 0.
                if (result is MatchFetchResult.Data && result.value is CurrentMatchData.Error) {
                    retryDelay = 20_000L
                }
                result
            } else {
                // The sport id comes from the selection's preferableMatch, which is the same match
                // whose type picks the branch.
                when (currentMatchData.preferableMatch.type) {
                    MatchType.LINE -> fetchLineMatch(
                        currentMatchData,
                        updateData.matchId,
                        sportId = currentMatchData.preferableMatch.sport.id,
                    )

                    MatchType.LIVE -> fetchLiveMatch(
                        currentMatchData,
                        updateData.matchId,
                        sportId = currentMatchData.preferableMatch.sport.id,
                    )

                    MatchType.RESULTS -> fetchResultsMatch(currentMatchData, updateData.matchId)
                }
            }

            // A Cancelled result writes nothing, so this pass ends without starting another one.
            // Data, including a wrapped error, is published and reschedules the loop with a fresh
            // LastUpdate.
            if (fetchResult is MatchFetchResult.Data) {
                updateFlow.value = UpdateMatchData(
                    updateData.matchId,
                    lastUpdate = LastUpdate.createNow(),
                    currentMatchData = fetchResult.value,
                )
            }
        }.stateIn(
            this,
            SharingStarted.Eagerly,
            initialValue = CurrentMatchData.Loading(matchId),
        )

    /**
     * Shared between passes. It is written at the fetch step and read by the delay in the next
     * pass.
     */
    private var retryDelay = 0L

    /**
     * The input of one polling pass. lastUpdate is null only for the initial value, and it selects
     * the 0 ms first delay.
     */
    data class UpdateMatchData(
        val matchId: Long,
        val lastUpdate: LastUpdate?,
        val currentMatchData: CurrentMatchData?,
    )

    /**
     * The result of any fetch path. Failures are wrapped as Data(CurrentMatchData.Error) through
     * toErrorResult, so only Cancelled skips publishing.
     */
    sealed class MatchFetchResult {
        data object Cancelled : MatchFetchResult()
        data class Data(val value: CurrentMatchData) : MatchFetchResult()
    }

    /**
     * Classifies a full-match request. Broken happens only outside IS_QA, and 404 is kept separate
     * so that callers can try another endpoint.
     */
    private sealed class FetchOutcome {
        data object Cancelled : FetchOutcome()
        data class Error404(val error404: BaseNetworkException) : FetchOutcome()
        data class Broken(val exception: BrokenMatchException) : FetchOutcome()
        data class Error(val throwable: Throwable) : FetchOutcome()
        data class Success(val data: CurrentMatchData.Success) : FetchOutcome()
    }

    /**
     * Classifies a match-result request. Unlike FetchOutcome it has no Broken case, so a
     * BrokenMatchException here lands in Error.
     */
    private sealed class FetchAttempt {
        data object Cancelled : FetchAttempt()
        data class Error404(val error404: BaseNetworkException) : FetchAttempt()
        data class Error(val throwable: Throwable) : FetchAttempt()
        data class Success(val data: CurrentMatchData.Success) : FetchAttempt()
    }

    /**
     * Tries the regular request first and the forced one after a 404. A Broken response reuses
     * known data and keeps its categories. If both full requests fail, the result request is
     * tried, and only then does a 404 fall back to known data without categories.
     */
    private suspend fun fetchLineMatch(
        match: CurrentMatchMetaData.MatchSelection,
        matchId: Long,
        sportId: Int,
    ): MatchFetchResult = when (val outcome = fetchMatchOutcome(matchId, sportId)) {
        is FetchOutcome.Error -> outcome.throwable.toErrorResult(matchId)

        is FetchOutcome.Broken ->
            selectSuccess(match, matchId, clearCategories = false)
                ?.let(MatchFetchResult::Data)
                ?: outcome.exception.toErrorResult(matchId)

        is FetchOutcome.Success -> {
            // Shortly before the start the forced data may already contain categories
            if (outcome.data.match.preferableMatch.date - System.currentTimeMillis() < 60_000L) {
                // For example, a match starting 30000 ms from now passes the 60000 check. The
                // forced response replaces the regular one only if it brings categories.
                when (val forcedOutcome = fetchMatchOutcomeForced(matchId, sportId)) {
                    FetchOutcome.Cancelled -> MatchFetchResult.Cancelled
                    is FetchOutcome.Success -> {
                        if (forcedOutcome.data.categories.isNotEmpty()) {
                            MatchFetchResult.Data(forcedOutcome.data)
                        } else {
                            MatchFetchResult.Data(outcome.data)
                        }
                    }
                    else -> MatchFetchResult.Data(outcome.data)
                }
            } else {
                MatchFetchResult.Data(outcome.data)
            }
        }

        is FetchOutcome.Error404 -> when (
            val forcedOutcome = fetchMatchOutcomeForced(
                matchId,
                sportId,
            )
        ) {
            is FetchOutcome.Broken ->
                selectSuccess(match, matchId, clearCategories = true)
                    ?.let(MatchFetchResult::Data)
                    ?: forcedOutcome.exception.toErrorResult(matchId)

            is FetchOutcome.Success -> MatchFetchResult.Data(forcedOutcome.data)

            // A cancellation stops the chain at once and nothing further is requested.
            FetchOutcome.Cancelled -> MatchFetchResult.Cancelled

            else -> {
                // Reached when the forced request gave Error or another 404.
                when (val attemptOutcome = fetchAttempt(matchId, sportId)) {
                    is FetchAttempt.Success -> MatchFetchResult.Data(attemptOutcome.data)
                    // If every request failed, the error published is the first 404, not a later
                    // error.
                    FetchAttempt.Cancelled -> MatchFetchResult.Cancelled
                    else -> selectSuccess(match, matchId, clearCategories = true)
                        ?.let(MatchFetchResult::Data)
                        ?: outcome.error404.toErrorResult(matchId)
                }
            }
        }

        FetchOutcome.Cancelled -> MatchFetchResult.Cancelled
    }

    /**
     * Mirrors fetchLineMatch with the forced request tried first and the regular one second. A
     * successful live response that has neither started nor has categories is checked against the
     * regular request.
     */
    private suspend fun fetchLiveMatch(
        match: CurrentMatchMetaData.MatchSelection,
        matchId: Long,
        sportId: Int,
    ) : MatchFetchResult = when (val outcome = fetchMatchOutcomeForced(matchId, sportId)) {
        is FetchOutcome.Error -> outcome.throwable.toErrorResult(matchId)

        is FetchOutcome.Broken ->
            selectSuccess(match, matchId, clearCategories = false)
                ?.let(MatchFetchResult::Data)
                ?: outcome.exception.toErrorResult(matchId)

        is FetchOutcome.Error404 -> {
            // Despite its name, this holds the regular request's outcome.
            when (val forcedOutcome = fetchMatchOutcome(matchId, sportId)) {
                is FetchOutcome.Broken ->
                    selectSuccess(match, matchId, clearCategories = true)
                        ?.let(MatchFetchResult::Data)
                        ?: forcedOutcome.exception.toErrorResult(matchId)

                is FetchOutcome.Success -> MatchFetchResult.Data(forcedOutcome.data)

                FetchOutcome.Cancelled -> MatchFetchResult.Cancelled

                else -> {
                    when (val attemptOutcome = fetchAttempt(matchId, sportId)) {
                        is FetchAttempt.Success -> MatchFetchResult.Data(attemptOutcome.data)
                        FetchAttempt.Cancelled -> MatchFetchResult.Cancelled
                        else -> selectSuccess(match, matchId, clearCategories = true)
                            ?.let(MatchFetchResult::Data)
                            ?: outcome.error404.toErrorResult(matchId)
                    }
                }
            }
        }

        is FetchOutcome.Success -> {
            // A response is final as soon as wasStarted() is true or it already has categories.
            if (outcome.data.match.preferableMatch.wasStarted() || outcome.data.categories.isNotEmpty()) {
                MatchFetchResult.Data(outcome.data)
            } else {
                // A live match that has not started yet may have moved back to the line
                when (val forcedOutcome = fetchMatchOutcome(matchId, sportId)) {
                    is FetchOutcome.Success -> {
                        // The regular response replaces the live one only when it has categories.
                        // In QA builds a toast reports the switch through navCommandSink.
                        if (forcedOutcome.data.categories.isNotEmpty()) {
                            if (IS_QA) {
                                navCommandSink.dispatch(ToastNavCmd("[QA info] live -> line"))
                            }
                            MatchFetchResult.Data(forcedOutcome.data)
                        } else {
                            MatchFetchResult.Data(outcome.data)
                        }
                    }
                    // Any other failure of the check keeps the live response that was already
                    // fetched.
                    FetchOutcome.Cancelled -> MatchFetchResult.Cancelled
                    else -> MatchFetchResult.Data(outcome.data)
                }
            }
        }
        FetchOutcome.Cancelled -> MatchFetchResult.Cancelled
    }

    /**
     * Finished matches try the result request first, then the regular and the forced full-match
     * requests after a 404. Broken responses here become errors and are never replaced by known
     * data.
     */
    private suspend fun fetchResultsMatch(
        match: CurrentMatchMetaData.MatchSelection,
        matchId: Long,
    ): MatchFetchResult = when (
        val attemptOutcome = fetchAttempt(
            matchId,
            match.preferableMatch.sport.id,
        )
    ) {
        is FetchAttempt.Error -> attemptOutcome.throwable.toErrorResult(matchId)

        is FetchAttempt.Success -> MatchFetchResult.Data(attemptOutcome.data)

        is FetchAttempt.Error404 -> when (
            val regularOutcome = fetchMatchOutcome(
                matchId,
                match.preferableMatch.sport.id,
            )
        ) {
            is FetchOutcome.Broken -> regularOutcome.exception.toErrorResult(matchId)

            is FetchOutcome.Success -> MatchFetchResult.Data(regularOutcome.data)

            FetchOutcome.Cancelled -> MatchFetchResult.Cancelled

            else -> {
                // Reached when the regular request gave Error or a 404.
                when (
                    val forcedOutcome = fetchMatchOutcomeForced(
                        matchId,
                        match.preferableMatch.sport.id,
                    )
                ) {
                    is FetchOutcome.Broken -> forcedOutcome.exception.toErrorResult(matchId)
                    is FetchOutcome.Success -> MatchFetchResult.Data(forcedOutcome.data)
                    // For a RESULTS selection, selectSuccess returns null unless dataFlow holds
                    // Success for the same id, so the first 404 is usually what gets published.
                    FetchOutcome.Cancelled -> MatchFetchResult.Cancelled
                    else -> selectSuccess(match, matchId, clearCategories = true)
                        ?.let(MatchFetchResult::Data)
                        ?: attemptOutcome.error404.toErrorResult(matchId)
                }
            }
        }

        is FetchAttempt.Cancelled -> MatchFetchResult.Cancelled
    }

    /**
     * Used before any selection exists. It never falls back to known data, and every failure is
     * published as an error, which makes the next pass wait an extra 20000 ms.
     */
    private suspend fun fetchBaseMatch(
        matchId: Long,
    ): MatchFetchResult = when (val outcome = fetchMatchOutcome(matchId, sportId = 0)) {
        is FetchOutcome.Error -> outcome.throwable.toErrorResult(matchId)

        is FetchOutcome.Broken -> outcome.exception.toErrorResult(matchId)

        is FetchOutcome.Success -> MatchFetchResult.Data(outcome.data)

        is FetchOutcome.Error404 -> when (
            val regularOutcome = fetchMatchOutcomeForced(
                matchId,
                sportId = 0,
            )
        ) {
            is FetchOutcome.Error -> regularOutcome.throwable.toErrorResult(matchId)
            is FetchOutcome.Broken -> regularOutcome.exception.toErrorResult(matchId)
            is FetchOutcome.Success -> MatchFetchResult.Data(regularOutcome.data)
            // A second 404 moves on to the result request. Error and Broken are handled in the
            // branches above.
            FetchOutcome.Cancelled -> MatchFetchResult.Cancelled
            else -> {
                when (val attemptOutcome = fetchAttempt(matchId, sportId = 0)) {
                    is FetchAttempt.Error -> attemptOutcome.throwable.toErrorResult(matchId)
                    is FetchAttempt.Success -> MatchFetchResult.Data(attemptOutcome.data)
                    is FetchAttempt.Error404 -> attemptOutcome.error404.toErrorResult(matchId)
                    // Every FetchAttempt case is listed, so no fallback is possible here.
                    FetchAttempt.Cancelled -> MatchFetchResult.Cancelled
                }
            }
        }

        FetchOutcome.Cancelled -> MatchFetchResult.Cancelled
    }

    /**
     * Wrapping the error as Data lets the pass publish it and schedule the next refresh.
     */
    private fun Throwable.toErrorResult(matchId: Long): MatchFetchResult = MatchFetchResult.Data(
        CurrentMatchData.Error(
            this,
            matchId,
        ),
    )

    // Reuses the data already known for this match when a fresh fetch can't be used
    private fun selectSuccess(
        match: CurrentMatchMetaData.MatchSelection,
        matchId: Long,
        clearCategories: Boolean,
    ): CurrentMatchData.Success? = when (val data = dataFlow.value) {
        is CurrentMatchData.Error, is CurrentMatchData.Loading -> when (match.preferableMatch.type) {
            // When nothing usable is cached, a LINE or LIVE selection still yields Success with
            // empty categories and a result built from its preferableMatch.
            MatchType.LINE, MatchType.LIVE -> CurrentMatchData.Success(
                match,
                categories = emptyList(),
                match.preferableMatch.toMatchResult(),
            )
            // A RESULTS selection has nothing to reuse here, so the caller publishes an error
            // instead.
            MatchType.RESULTS -> null
        }

        is CurrentMatchData.Success -> when (data.match) {
            is CurrentMatchMetaData.MatchSelection.Base -> {
                // Cached data for a different match id is never reused.
                if (data.match.match.id != matchId) {
                    null
                } else if (clearCategories) {
                    // Callers clear categories after a 404, so that stale categories are not
                    // shown.
                    data.copy(categories = emptyList())
                } else {
                    data
                }
            }

            is CurrentMatchMetaData.MatchSelection.Linked -> {
                when {
                    // When the requested id is the base of a linked pair, only the base match is
                    // reused, as a plain Base selection with no categories.
                    data.match.baseMatch.id == matchId -> when (
                        data.match.baseMatch.type
                    ) {
                        MatchType.LINE, MatchType.LIVE -> CurrentMatchData.Success(
                            CurrentMatchMetaData.MatchSelection.Base(data.match.baseMatch),
                            categories = emptyList(),
                            data.match.baseMatch.toMatchResult(),
                        )

                        MatchType.RESULTS -> null
                    }

                    // Neither match of the pair has the requested id, so nothing is reused.
                    data.match.linkedMatch.id != matchId -> null
                    clearCategories -> data.copy(categories = emptyList())
                    else -> data
                }
            }
        }
    }

    private suspend fun fetchMatchResult(matchId: Long, sportId: Int): CurrentMatchData.Success {
        // The API is loaded again from apiProvider on every call.
        val api = apiProvider.state.load().getStoriesApi()
        // The result is cast to MatchResult. A mismatched type throws ClassCastException, which
        // fetchAttempt classifies as Error.
        val result = api.makeRequestNotAuth({ LongIntNavLambda(matchId, sportId, api).invoke(it) as MatchResultRequest }, MatchResultBuilder(api, matchId, sportId)::invoke)
        return matchMapper.mapResult(result as MatchResult)
    }

    private suspend fun fetchFullMatch(
        isForce: Boolean,
        matchId: Long,
        sportId: Int,
    ): CurrentMatchData.Success {
        val api = apiProvider.state.load().getStoriesApi()
        // isForce goes to both the request lambda and the response builder, so forced and regular
        // calls differ in both the request and the parsing.
        val result = api.makeRequestNotAuth({ BoolLongNavLambda(isForce, sportId, matchId, api).invoke(it) as EventDetailRequest }, FullMatchBuilder(api, isForce)::invoke)

        return matchMapper.mapFullMatch(result as FullMatch)
    }

    /**
     * runCatching also catches CancellationException, so cancellation comes back as a value and
     * callers must stop on Cancelled themselves.
     */
    private suspend fun fetchMatchOutcome(matchId: Long, sportId: Int): FetchOutcome = runCatching {
        fetchFullMatch(isForce = false, matchId = matchId, sportId = sportId)
    }.fold(
        onSuccess = FetchOutcome::Success,
        onFailure = { error ->
            when {
                error is CancellationException -> FetchOutcome.Cancelled
                // In QA builds a broken match is shown as an error rather than replaced by known
                // data.
                error is BrokenMatchException -> if (IS_QA) {
                    FetchOutcome.Error(error)
                } else {
                    FetchOutcome.Broken(error)
                }

                // Only a BaseNetworkException with code 404 leads to a fallback request. Other
                // codes become Error.
                error is BaseNetworkException && error.code == 404 -> FetchOutcome.Error404(error)
                else -> FetchOutcome.Error(error)
            }
        },
    )

    /**
     * Same classification as fetchMatchOutcome, with isForce set to true.
     */
    private suspend fun fetchMatchOutcomeForced(matchId: Long, sportId: Int): FetchOutcome = runCatching {
        fetchFullMatch(isForce = true, matchId = matchId, sportId = sportId)
    }.fold(
        onSuccess = FetchOutcome::Success,
        onFailure = { error ->
            when {
                error is CancellationException -> FetchOutcome.Cancelled
                error is BrokenMatchException -> if (IS_QA) {
                    FetchOutcome.Error(error)
                } else {
                    FetchOutcome.Broken(error)
                }

                error is BaseNetworkException && error.code == 404 -> FetchOutcome.Error404(error)
                else -> FetchOutcome.Error(error)
            }
        },
    )

    /**
     * Catches failures of the result request. Only a 404 can lead callers to another request.
     */
    private suspend fun fetchAttempt(matchId: Long, sportId: Int): FetchAttempt = runCatching {
        fetchMatchResult(matchId, sportId)
    }.fold(
        onSuccess = FetchAttempt::Success,
        onFailure = { error ->
            when {
                error is CancellationException -> FetchAttempt.Cancelled
                error is BaseNetworkException && error.code == 404 -> FetchAttempt.Error404(error)
                else -> FetchAttempt.Error(error)
            }
        },
    )
}
