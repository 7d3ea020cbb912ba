package app.talleNix.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.filter2.MatchesFilterState
import app.filter2.UserSession
import app.list.FlexibleItem
import app.repository.impl.IdsRepositoryImpl
import app.repository.impl.LiveMatchesRepositoryImpl
import app.repository.impl.TimeTicker
import app.stories.model.StoriesViewModel
import app.storage.UiSettingsStorageImpl
import app.ui.base.BaseViewModel
import com.work.app.model.Screen
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

/**
 * ViewModel of the [TalleNixPageFragment] class.
 * Uses [LiveMatchesRepositoryImpl]
 * for content display.
 *
 */
internal class TalleNixViewModel(

    uiSettings: UiSettingsStorageImpl,

    idsRepository: IdsRepositoryImpl,

    timeTicker: TimeTicker,

    val settings: UserSession,

    val matchesState: LiveMatchesRepositoryImpl,

    /** Builds the list items shown on the page. */
    val cardBuilder: StoriesViewModel,

    val favoriteStore: MatchesFilterState

) : BaseViewModel() {


    /**
     * Screen passed in MatchNavCmd when a match is opened from this page.
     */
    companion object {
        /**
         * A plain static field on the class for Java callers, with no getter.
         */
        @JvmField
        val liveScreen: Screen = Screen.LIVE_MATCHES
    }


    // Upstream stays active for 2500 ms after the last observer is gone.
    val matchItems: LiveData<List<FlexibleItem>> = uiSettings.matchCardTypeFlow().let { cardTypeState ->
        CombinedMatchesFlow(
            arrayOf<Flow<*>>(
                matchesState.matchesState,
                idsRepository.idsStateView,
                cardTypeState,
                timeTicker.tickerFlow,
                favoriteStore.observeFavourites(),
            ), this
        )
    }.asLiveData(coroutineContext, 2500L)

    // The live polling stops with the page.
    override fun onCleared() {
        super.onCleared()
        matchesState.cancel()
    }
}
