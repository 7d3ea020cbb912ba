/*
 * Exposes the language list as LiveData built from the selected language and the
 * supported-languages resource. Every emission from either flow re-runs the mapping. On SUCCESS,
 * items are built from the selection and the data. LOADING and ERROR get placeholder or error
 * lists from LanguageSource. Creating the ViewModel starts a reload of the supported languages.
 */
package app.ui.lazy

import android.app.Application
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.work.app.model.Resource
import com.work.app.model.ServerLanguage
import com.work.app.model.Status
import app.filter2.MainRepository
import app.filter2.SearchMatchesRepository
import app.filter2.StateProvider
import kotlinx.coroutines.flow.combine
import app.ui.language.LanguageSource
import app.settings2.ConfigHolder

class SelectLanguageViewModel(
    val application: Application,
    val serverLanguages: MainRepository,
    val currentLanguage: ConfigHolder,
    val supportedLanguages: StateProvider<Resource<List<ServerLanguage>>>,
    val resources: SearchMatchesRepository,
    val itemMapper: LanguageSource
) : BaseViewModel() {

    /**
     * combine emits only after both flows have produced a value. The timeout of 0 stops collection
     * as soon as the LiveData loses its last active observer, and it restarts on the next one.
     */
    val viewItems = combine(currentLanguage.languageFlow(), supportedLanguages.getState()) { selectedItem, supportedItems ->
            when (supportedItems.status) {
                Status.SUCCESS -> {
                    itemMapper.buildLanguageItems(selectedItem, supportedItems.requireData())
                }
                Status.LOADING -> itemMapper.getLanguages()
                Status.ERROR -> itemMapper.getErrorLanguages(supportedItems.error)
            }
        }.asLiveData(viewModelScope.coroutineContext, 0L)

    init {
        // Runs once per ViewModel instance, so a recreated screen that keeps its ViewModel does
        // not reload.
        supportedLanguages.reload()
    }
}
