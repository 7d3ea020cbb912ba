/*
 * Maps the stored match card type into three flags, with at most one flag true, and writes new
 * choices back to the same settings store.
 */
package app.ui.guidematchtype

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.settings2.SettingsStore
import app.ui.base.BaseViewModel
import com.work.app.model.UIMatchCardType
import kotlinx.coroutines.flow.map

class GuideMatchTypeViewModel(private val repository: SettingsStore) : BaseViewModel() {

    val matchTypeLiveData: LiveData<MatchTypeState>

    init {
        // A timeout of 0 stops collecting the store's flow as soon as the LiveData has no active
        // observer.
        matchTypeLiveData = repository.matchCardTypeFlow().map {
            MatchTypeState(
                modern = it == UIMatchCardType.MODERN,
                classic = it == UIMatchCardType.CLASSIC,
                compact = it == UIMatchCardType.COMPACT
            )
        }.asLiveData(coroutineContext, 0L)
    }

    fun setMatchCardType(uiMatchCardType: UIMatchCardType) {

        // Skips the write when the stored type already equals the requested one.
        if (repository.matchCardType() == uiMatchCardType) {
            return
        }

        repository.setMatchCardType(uiMatchCardType)
    }
}
