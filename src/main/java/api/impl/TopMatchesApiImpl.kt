/*
 * Pairs the shared request base with a TopMatchesApi service, which the topMatchesIds extension
 * reads; it adds no logic.
 */
package api.impl

import app.api3.TopMatchesApi
import app.network2.BaseApiV1Config
import app.storage.HttpDataStorage
import parsing.Parser
import tracking.Tracker

class TopMatchesApiImpl(
    config: BaseApiV1Config,
    tracker: Tracker,
    parser: Parser,
    httpDataStorage: HttpDataStorage?,
    val service: TopMatchesApi,
) : BaseApiImpl(config, parser, httpDataStorage, tracker)
