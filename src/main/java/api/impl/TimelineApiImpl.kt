package api.impl

import app.api3.TimelineApi
import app.locale.LocaleHolder
import app.network2.BaseApiV1Config
import app.storage.HttpDataStorage
import app.tracking.Tracker

/**
 * repository is public so the timeline continuations can reach it directly.
 */
internal class TimelineApiImpl(
    config: BaseApiV1Config,
    locale: LocaleHolder,
    tracker: Tracker,
    storage: HttpDataStorage,
    val repository: TimelineApi
) : BaseApiImpl(config, tracker, storage, locale)
