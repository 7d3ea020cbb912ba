/*
 * Drives the match screen by turning repository flows into LiveData: the current sport, a combined
 * match block, toolbar tabs, a web-view state for statistics and a one-off clear event. The init
 * block resolves a statistics link from the current match metadata as soon as the ViewModel is
 * built. Tab selection writes one StateFlow that feeds both the combiner and the tabs flow.
 * Clearing the ViewModel cancels the match repository's coroutine scope.
 */
package com.work.app.ui.matchFlow

import app.main.ContextProvider
import app.match2.MatchScreenHolder
import app.match2.MatchStateCombiner
import app.match2.ToolbarStateFunction
import app.repository.impl.IdsRepositoryImpl
import app.repository.impl.MatchRepositoryImpl
import app.repository.impl.BrareRexRepositoryImpl
import app.ui.base.BaseViewModel
import app.ui.base.SingleEventLiveData
import com.work.app.ui.matchFlow.other.HeaderTab as TimelineTab
import app.error3.NetworkErrorMapper
import app.config.ConfigStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.work.api.model.Sport
import com.work.app.model.CurrentMatchMetaData
import com.work.app.model.Event
import com.work.app.model.MatchScreenBundle
import com.work.app.model.WebViewState
import com.work.app.model.baseMatch
import com.work.app.model.navCmd.ShowCommentDialogNavCmd
import com.work.app.other.AcCheckParamsFactory
import com.work.app.other.BetRadarUrlResolver
import android.os.Bundle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.concurrent.CancellationException

class MatchViewModel(
    configStore: ConfigStore,
    acCheckParamsFactory: AcCheckParamsFactory,
    contextProvider: ContextProvider,
    session: MatchRepositoryImpl,
    idsRepository: IdsRepositoryImpl,
    matchScreenBundle: MatchScreenBundle,
    urlResolver: BetRadarUrlResolver,
    errorMapper: NetworkErrorMapper,
    brareRexRepository: BrareRexRepositoryImpl
) : BaseViewModel() {
    var savedState: Bundle? = null
    val matchDataSource: MatchRepositoryImpl = session
    private val statisticsRepository = idsRepository
    private val urlResolver: BetRadarUrlResolver = urlResolver
    private val errorMapper = errorMapper
    val brareRex: BrareRexRepositoryImpl = brareRexRepository
    // States

    val sportState = MutableStateFlow((session.currentMatchMetaDataFlow.value as CurrentMatchMetaData).match?.preferableMatch?.sport)  // Флоу для текущего спорта
    /**
     * A timeout of 0 ms stops collection as soon as the last observer leaves, and collection
     * starts again when one returns.
     */
    val sportFlow: LiveData<Sport?> = sportState.asLiveData(coroutineContext, 0L)
    private val clearEvent = SingleEventLiveData<Event>()   // Событие очистки состояния
    val clearEventView = clearEvent
    val webViewStateLive = MutableLiveData<WebViewState>()  // Состояние веб-вью
    val webViewStateView: LiveData<WebViewState> = webViewStateLive
    val selectedHeaderTab = MutableStateFlow<TimelineTab>(TimelineTab.INFO)  // Выбранная вкладка заголовка
    val screenHolder = MatchScreenHolder()
    /**
     * Five flows go to the combiner in this order, along with this ViewModel; onDescriptionClick
     * reads clearComment from its latest value.
     */
    val statisticsBlock = MatchStateCombiner(arrayOf<Flow<*>>(session.currentMatchMetaDataFlow, idsRepository.idsStateView, selectedHeaderTab, session.matchIdFlow, brareRexRepository.logoStateView), viewModel = this).asLiveData(coroutineContext, 0L)  // Комбинированные данные по матчу

    /**
     * Starts true; while it is false, picking a new tab also posts a clear event after a delay.
     */
    val infoVisible = MutableStateFlow(true)
    val sequenceState = MatchSequenceState(contextProvider, matchScreenBundle, configStore, acCheckParamsFactory)
    // Флоу для табуляции
    val tabsFlow = combine(selectedHeaderTab, session.currentMatchMetaDataFlow, ToolbarStateFunction(this)::invoke).asLiveData(coroutineContext, 0L)

    /**
     * Runs after every property above is initialized, so the URL resolver and webViewStateLive
     * already exist when the link is resolved.
     */
    init {
        wannaRefreshStatistics()
    }

    // Загрузка ссылки на статистику матча в веб-вью
    fun wannaRefreshStatistics() {
        // Returns without posting anything when the metadata holds no match; a value of any other
        // type makes the cast throw.
        val match = (matchDataSource.currentMatchMetaDataFlow.value as CurrentMatchMetaData).match?.baseMatch ?: return

        val params = urlResolver.buildParams()

        // A direct link is posted at once, but only if it parses as an HTTP URL. A UFC
        // event-center link is fetched by match ID in a coroutine. Unavailable posts an empty
        // state.
        when (val link = urlResolver.resolveBetRadar(match, params)) {
            is BetRadarUrlResolver.BetRadarLink.BetRadar ->
                webViewStateLive.postValue(WebViewState.StateUrl(link.url.toHttpUrlOrNull()?.toString() ?: return))

            is BetRadarUrlResolver.BetRadarLink.EventCenterUFC -> launch {
                // runCatching captures every throwable from these steps, including a cancellation
                // during the 300 ms wait or during the fetch.
                runCatching {
                    setLoading2(true)
                    delay(300)
                    statisticsRepository.fetchStatisticsUrl(link.matchId)
                }.onSuccess { matchUrl ->
                    setLoading2(false)
                    // Loading is already off at this point, so an unparsable URL ends the
                    // coroutine with nothing posted.
                    webViewStateLive.postValue(
                        WebViewState.StateUrl(
                            matchUrl.toHttpUrlOrNull()?.toString() ?: return@launch
                        )
                    )
                }.onFailure { ex ->
                    if (ex is CancellationException) {
                        // A cancellation is reported only when it carries a cause, and the error
                        // shown is mapped from that cause; a plain cancellation is ignored.
                        ex.cause?.let {
                            setLoading2(false)
                            showError(errorMapper.toErrorMessage(it))
                        }
                    } else {
                        // Any other failure turns loading off and shows the mapped message.
                        setLoading2(false)
                        showError(errorMapper.toErrorMessage(ex))
                    }
                }
            }

            is BetRadarUrlResolver.BetRadarLink.Unavailable -> webViewStateLive.postValue(WebViewState.Empty)
        }
    }

    // A tap on the match description opens the whole comment, when there is one.
    fun onDescriptionClick() {
        // A missing combined value gives an empty string, which skips navigation.
        val comment = statisticsBlock.value?.clearComment.orEmpty()
        if (comment.isNotEmpty()) {
            navigate(ShowCommentDialogNavCmd(comment))
        }
    }

    // The image button is shown while the timeline is open and leads back to the info tab.
    fun onImageClick() {
        wannaSelectHeaderTab(TimelineTab.INFO)
    }

    fun wannaSelectHeaderTab(tab: TimelineTab) {
        // Picking the tab that is already selected leaves the state alone and only posts a clear
        // event; for example, onImageClick while INFO is selected does this.
        if (selectedHeaderTab.value == tab) {
            clearEvent.postValue(Event)    // Повторный клик - очистка события
            return
        }

        // The new value reaches statisticsBlock and tabsFlow, because both combine
        // selectedHeaderTab.
        selectedHeaderTab.value = tab

        if (!infoVisible.value) {
            // Waits 555 ms in the ViewModel scope. If that wait is cancelled, the coroutine
            // returns without posting. Any error from postValue is swallowed.
            launch {
                try {
                    delay(555)
                } catch (ex: Throwable) {
                    return@launch
                }
                try {
                    clearEvent.postValue(Event)
                } catch (ex: Throwable) { }
            }
        }
    }

    // The match's polling stops with the screen.
    override fun onCleared() {
        super.onCleared()
        // This is the coroutines cancel extension, so jobs running in the repository's scope stop
        // here.
        matchDataSource.cancel()
    }
}
