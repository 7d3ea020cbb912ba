package api.impl

import app.api3.SportsApi
import app.locale.LocaleHolder
import app.network2.BaseApiV1Config
import app.storage.HttpDataStorage
import app.tracking.Tracker

/**
 * repository is public so the sports continuations can reach it directly.
 */
internal class SportsApiImpl(
    config: BaseApiV1Config,
    locale: LocaleHolder,
    tracker: Tracker,
    storage: HttpDataStorage,
    val repository: SportsApi
) : BaseApiImpl(config, tracker, storage, locale)
