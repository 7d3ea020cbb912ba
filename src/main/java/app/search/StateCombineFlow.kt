/*
 * Turns the search view model's five input flows into list items for the screen. collect combines
 * their latest values, casts each one by position, and chooses items from the SearchState: error
 * items, recent queries under a header, an empty-result list, or built match items. Every new
 * combination emits one list.
 */
package app.search

import app.list.FlexibleItem
import app.listitems.SearchItemFactory
import app.listitems.SportHeaderViewHolderFactory
import com.work.app.model.UIMatchCardType
import com.work.app.model.UISpace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

internal class StateCombineFlow(
    private val flows: Array<Flow<*>>,
    private val viewModel: SearchMatchesViewModel
) : Flow<List<FlexibleItem>> {

    override suspend fun collect(collector: FlowCollector<List<FlexibleItem>>) {
        // combineTransform runs this block only after every flow has emitted at least once, and
        // again on each later emission.
        combineTransform<Any?, List<FlexibleItem>>(*flows) { array ->
            val recentQueries = array[0] as List<String>
            // The casts depend on the array order in SearchMatchesViewModel; a reordered array
            // fails here or when an item is first used.
            val searchState = array[1] as SearchState
            val matchCardType = array[2] as UIMatchCardType
            // Index 3 is the ticker flow's value, which is passed to buildItems as topIds.
            val topIds = array[3] as Set<Long>
            val favourites = array[4] as Set<Long>
            val items = when (searchState) {
                is SearchState.ErrorState -> viewModel.itemBuilder.errorItems(searchState.throwable)

                SearchState.NoQueryState -> {
                    // With no query and no recent searches, the screen shows errorLoadItems.
                    if (recentQueries.isEmpty()) {
                        viewModel.itemBuilder.errorLoadItems
                    } else buildList<FlexibleItem> {

                        add(SportHeaderViewHolderFactory)
                        // Indices run from last to first: with three queries, index 2 is flagged and
                        // shown first, index 0 gets NONE spacing.
                        addAll(recentQueries.indices.reversed().map { i ->
                            SearchItemFactory(
                                recentQueries[i],
                                i == recentQueries.size - 1, if (i == 0) UISpace.NONE else UISpace.NORMAL
                            )
                        })

                    }
                }

                is SearchState.MatchesState -> {
                    val matchesList = searchState.matches
                    // An empty result shows errorSearchItems rather than an empty list.
                    if (matchesList.isEmpty()) {
                        viewModel.itemBuilder.errorSearchItems
                    } else viewModel.itemBuilder.buildItems("", matchesList, emptySet(), topIds, matchCardType, true, emptyMap<Long, Any>(), favourites)
                }
            }
            emit(items)
        }.collect(collector)
    }
}
