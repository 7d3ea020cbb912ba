/*
 * Timeline API on top of BaseApiImpl holding the timeline repository; the timeline continuations
 * also read its locale and tracker.
 */
package api.impl

import app.api3.TimelineApi
import app.network2.BaseApiV1Config
import app.storage.HttpDataStorage
import parsing.Parser
import tracking.Tracker

class TimelineApiImpl(
    config: BaseApiV1Config,
    tracker: Tracker,
    parser: Parser,
    storage: HttpDataStorage,
    val repository: TimelineApi
) : BaseApiImpl(config, parser, storage, tracker)
