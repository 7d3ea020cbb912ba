/*
 * Holds the server language list as a state flow that starts as loading and is filled by reload,
 * which also runs on construction. Each reload replaces the previous job, sets loading, fetches
 * the languages without auth through the config API, maps them and then publishes success or
 * error.
 */
package app.repository.impl

import api.impl.languages
import app.filter2.StateProvider
import app.mapper.LanguageMapper
import app.ui.selectorModel.SelectorModel
import app.request.PlatformRequest
import com.work.app.model.ServerLanguage
import com.work.app.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class LanguagesRepositoryImpl(
    private val api: SelectorModel,
    private val languageMapper: LanguageMapper
) : StateProvider<Resource<List<ServerLanguage>>>, CoroutineScope {

    private var job: Job? = null
    override val coroutineContext: CoroutineContext = Dispatchers.IO
    private val state = MutableStateFlow<Resource<List<ServerLanguage>>>(Resource.loading())
    private val stateFlow = state

    init {
        reload()
    }

    override fun getState() = stateFlow

    override fun reload() {
        // Cancelling first means only the newest request writes state, so a stale result cannot
        // overwrite it.
        job?.cancel()
        job = launch {
            runCatching {
                state.value = Resource.loading()
                // The pause means a job cancelled by a quick second reload stops here, before any
                // network call.
                delay(300)

                val configApi = api.state.load().getConfigApi()
                val model = configApi.makeRequestNotAuth({ PlatformRequest(configApi.locale) }, configApi::languages)
                languageMapper.mapLanguages(model)
            }.onSuccess {
                state.value = Resource.success(it)
            }.onFailure {
                // If a job is cancelled with no cause, state is left alone, because the replacing
                // reload has already set loading.
                if (it is CancellationException) {
                    it.cause?.let { cause -> state.value = Resource.error(cause) }
                } else {
                    state.value = Resource.error(it)
                }
            }
        }
    }
}
