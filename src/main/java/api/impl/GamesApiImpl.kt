/*
 * Pairs the shared request base with an ImageMtApi service, which the eventCenterUfcUrl extension
 * reads; it adds no logic.
 */
package api.impl

import app.api3.ImageMtApi
import app.network2.BaseApiV1Config
import app.storage.HttpDataStorage
import parsing.Parser
import tracking.Tracker

class GamesApiImpl(
    config: BaseApiV1Config,
    tracker: Tracker,
    parser: Parser,
    httpDataStorage: HttpDataStorage?,
    val service: ImageMtApi,
) : BaseApiImpl(config, parser, httpDataStorage, tracker)
