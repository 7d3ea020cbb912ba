/*
 * Builds the sport rows for the selection dialog by combining the store's filter state, the main
 * data stream and the update manager's flow. Any emission from the three sources rebuilds the
 * whole list. Error and Loading states produce an empty list. On Success, the sports are ordered
 * by the sorter and each is wrapped with a flag marking the filtered sport.
 */
package app.ui.selectSport

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ui.base.BaseViewModel
import com.work.app.model.Main
import app.sports.SportsItemsBuilder as SportItemFactory
import app.ui.items.SportItem
import kotlinx.coroutines.flow.combine
import app.repository.impl.MainMatchesViewModel
import app.filter2.MainRepository
import repository.MainUpdatesManager
import app.main.SportsSorter

class SelectSportViewModel(
    repository: MainRepository,
    mainUpdatesManager: MainUpdatesManager,
    private val sportFilter: SportsSorter,
    private val itemFactory: SportItemFactory,
    val store: MainMatchesViewModel,
) : BaseViewModel() {

    val viewItems: LiveData<List<SportItem>?> =
        combine(
            store.stateFlow(),
            repository.watchMain(),
            mainUpdatesManager.flow
        ) { filter, main, sports ->
            when (main) {
                is Main.Error -> emptyList()
                is Main.Loading -> emptyList()
                is Main.Success -> sportFilter.sortSportsByIds(main.allSports, sports)
                    .map { sport ->
                        SportItem(
                            sport,
                            filter.withSport != null
                                    && filter.withSport.id == sport.id
                        )
                    }
            }
        }
            .asLiveData(coroutineContext)
}
