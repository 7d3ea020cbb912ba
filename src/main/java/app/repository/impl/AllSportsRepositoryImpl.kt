/*
 * Keeps a state flow of the sports list and reloads it on the IO dispatcher each time the config
 * holder's language flow emits. Each reload goes through the same steps: set Loading, wait on
 * firstCall.tryDelay, fetch the list through the profile API with a locale and tracker request,
 * then applyDisabled with the stored preferences. The result is published as success or error.
 */
package app.repository.impl

import api.impl.GetAllSportsContinuation
import app.config.SettingsRepository
import app.request.PlatformLangRequest
import app.settings2.ConfigHolder
import app.ui.selectorModel.SelectorModel
import com.work.api.model.Sport
import com.work.app.model.FirstCall
import com.work.app.model.Resource
import com.work.app.model.applyDisabled
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AllSportsRepositoryImpl(
    configHolder: ConfigHolder,
    private val api: SelectorModel,
    private val preferences: SettingsRepository
) : CoroutineScope {

    /**
     * Every coroutine launched from this scope, including the languageFlow collector, runs on
     * Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    private val firstCall = FirstCall()

    private val loadState = MutableStateFlow<Resource<List<Sport>>>(Resource.loading())
    val loadStateView = loadState

    /**
     * Only languageFlow emissions start a reload; nothing else in this class calls reload.
     */
    init {
        configHolder
            .languageFlow()
            .onEach { reload() }
            .launchIn(this)
    }

    private fun reload() {
        // An earlier launch is not cancelled, so when loads overlap, whichever finishes last sets
        // the final state.
        launch {
            runCatching {
                loadState.value = Resource.loading()
                firstCall.tryDelay()
                api.state.load().getProfileApi().let { p ->
                    p.makeRequestNotAuth({ PlatformLangRequest(p.locale, p.tracker.provider.get()) }, GetAllSportsContinuation(p)::invoke)
                }.applyDisabled(preferences)
            }.onSuccess {
                loadState.value = Resource.success(it)
            }.onFailure {
                // A cancellation is only reported when it carries an underlying cause
                if (it is CancellationException) {
                    // A cancellation with no cause writes nothing, so the state keeps its last
                    // written value.
                    val cause = it.cause
                    if (cause != null) {
                        loadState.value = Resource.error<List<Sport>>(cause)
                    }
                } else {
                    loadState.value = Resource.error(it)
                }
            }
        }
    }
}
