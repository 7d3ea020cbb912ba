/*
 * Match API on top of BaseApiImpl that holds the matches repository. searchMatches makes an
 * unauthenticated request built from locale, timeout and the tracker's provider, and hands the
 * result to LiveMatchesBuilder.
 */
package api.impl

import app.api3.MatchesApi
import app.network2.BaseApiV1Config
import app.request.LiveTimeShiftRequest
import app.storage.HttpDataStorage
import parsing.Parser
import tracking.Tracker

class MatchApiImpl(
    config: BaseApiV1Config,
    tracker: Tracker,
    parser: Parser,
    storage: HttpDataStorage,
    val repository: MatchesApi
) : BaseApiImpl(config, parser, storage, tracker) {
    suspend fun searchMatches() =
        makeRequestNotAuth({ LiveTimeShiftRequest(locale, timeout, tracker.provider.get()) }, LiveMatchesBuilder(this)::invoke)
    var pending = false
}
