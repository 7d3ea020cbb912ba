/*
 * Sports API on top of BaseApiImpl whose only addition is the sports repository, which the sports
 * continuations read.
 */
package api.impl

import app.api3.SportsApi
import app.network2.BaseApiV1Config
import app.storage.HttpDataStorage
import parsing.Parser
import tracking.Tracker

class SportsApiImpl(
    config: BaseApiV1Config,
    tracker: Tracker,
    parser: Parser,
    storage: HttpDataStorage,
    val repository: SportsApi
) : BaseApiImpl(config, parser, storage, tracker)
