package api.impl

import app.api3.MatchesApi
import app.locale.LocaleHolder
import app.network2.BaseApiV1Config
import app.storage.HttpDataStorage
import app.tracking.Tracker

/**
 * repository is public so continuations can reach it through api.repository.
 */
internal class MatchApiImpl(
    config: BaseApiV1Config,
    locale: LocaleHolder,
    tracker: Tracker,
    storage: HttpDataStorage,
    val repository: MatchesApi
) : BaseApiImpl(config, tracker, storage, locale) {
    /**
     * Builds the search call through makeRequestNotAuth using this instance's continuation
     * builder.
     */
    suspend fun searchMatches() =
        makeRequestNotAuth(ViewClickLambda(0, this), LiveMatchesBuilder(this, null))
    var pending = false
}
