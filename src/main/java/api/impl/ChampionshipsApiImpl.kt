/*
 * Pairs the shared request base with a ChampsApi service, which the championships extension reads;
 * it adds no logic.
 */
package api.impl

import app.api3.ChampsApi
import app.network2.BaseApiV1Config
import app.storage.HttpDataStorage
import parsing.Parser
import tracking.Tracker

class ChampionshipsApiImpl(
    config: BaseApiV1Config,
    tracker: Tracker,
    parser: Parser,
    httpDataStorage: HttpDataStorage?,
    val service: ChampsApi,
) : BaseApiImpl(config, parser, httpDataStorage, tracker)
