/*
 * Pairs the shared request base with a LangsApi service, which the languages extension reads; it
 * adds no logic.
 */
package api.impl

import app.api3.LangsApi
import app.network2.BaseApiV1Config
import app.storage.HttpDataStorage
import parsing.Parser
import tracking.Tracker

class LanguageApiImpl(
    config: BaseApiV1Config,
    tracker: Tracker,
    parser: Parser,
    httpDataStorage: HttpDataStorage?,
    val service: LangsApi,
) : BaseApiImpl(config, parser, httpDataStorage, tracker)
