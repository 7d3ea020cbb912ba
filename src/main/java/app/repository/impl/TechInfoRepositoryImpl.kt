/*
 * Produces a formatted tech-info string from flags, API URLs, remote config, custom URLs and a
 * load status. The status flow feeds the combined state flow, so each status change remaps the
 * TechInfo. load branches on the status: FULL formats at once, LOADING waits for the running
 * refresh job, and ONLY_LOCAL starts a refresh and waits for it. A refresh sets LOADING, waits 200
 * ms, then sets FULL, or ONLY_LOCAL if that step failed.
 */
package app.repository.impl

import app.filter2.MatchesLoader
import app.filter2.RemoteConfigProvider
import app.mapper.TechInfoFactory
import app.settings2.CustomApiUrlsStorage
import app.settings2.FlagsStorage
import app.ui.selectorModel.SelectorModel
import com.work.app.model.TechInfo
import com.work.app.model.TechInfoStatus
import com.work.app.other.ApiUrlsHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TechInfoRepositoryImpl(
    flagsStorage: FlagsStorage,
    customApiUrlsStorage: CustomApiUrlsStorage,
    remoteConfigProvider: RemoteConfigProvider,
    private val apiClient: SelectorModel,
    private val mapper: TechInfoFactory
) : MatchesLoader, CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * Starts at ONLY_LOCAL, so the first load call triggers a refresh.
     */
    val statusFlow = MutableStateFlow(TechInfoStatus.ONLY_LOCAL)

    /**
     * The flow is collected eagerly on Dispatchers.IO. Until the first combined value arrives,
     * readers see an empty TechInfo marked LOADING.
     */
    private val techInfoFlow: StateFlow<TechInfo> = combine(
        flagsStorage.getFlagsFlow(),
        ApiUrlsHolder.urlsAlias,
        statusFlow,
        remoteConfigProvider.getConfigFlow(),
        customApiUrlsStorage.getCustomUrlsFlow()
    ) { flags, apiUrls, techInfoStatus, remoteConfigSource, customApiUrls ->
        mapper.createTechInfo(
            flags = flags,
            apiUrls = apiUrls,
            customApiUrls = customApiUrls,
            techInfoStatus = techInfoStatus,
            remoteConfigSource = remoteConfigSource
        )
    }.stateIn(
        scope = this,
        started = SharingStarted.Eagerly,
        initialValue = TechInfo(
            categories = emptyList(),
            techInfoStatus = TechInfoStatus.LOADING
        )
    )

    var refreshJob: Job? = null

    override suspend fun load(): String = when (statusFlow.value) {
        TechInfoStatus.FULL -> mapper.formatTechInfo(techInfoFlow.value)
        TechInfoStatus.LOADING -> {
            refreshJob?.join()
            mapper.formatTechInfo(techInfoFlow.value)
        }

        TechInfoStatus.ONLY_LOCAL -> {
            // coroutineScope returns only after the launched refresh finishes, so the join below
            // finds the job already complete.
            coroutineScope { refreshJob = launch { refreshTechInfoSync() } }
            refreshJob?.join()
            mapper.formatTechInfo(techInfoFlow.value)
        }
    }

    internal suspend fun refreshTechInfoSync(): TechInfo {
        runCatching {
            statusFlow.value = TechInfoStatus.LOADING
            delay(200)
        }.onSuccess {
            statusFlow.value = TechInfoStatus.FULL
        }.onFailure {
            statusFlow.value = TechInfoStatus.ONLY_LOCAL
        }
        // The combine runs asynchronously, so the returned value may not yet reflect the status
        // set just above.
        return techInfoFlow.value
    }
}
