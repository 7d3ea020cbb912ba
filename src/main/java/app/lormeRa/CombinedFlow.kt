/*
 * Combines six upstream flows into one list of list items, recomputed each time any of those flows
 * emits. The combined array is read by position: championship resource, id map, expanded ids, card
 * type, favourites and filter. The caller's flow order must therefore match that layout. Each
 * emission first posts false to the view model's loading LiveData. It then picks items by the
 * resource status: mapped matches, an empty-state list, loading placeholders or an error item, all
 * produced by the view model's card mapper.
 */
package app.lormeRa

import app.list.FlexibleItem
import com.work.api.model.ChampionshipMatches
import com.work.app.model.BetRadarId
import com.work.app.model.TalleNixFilter
import com.work.app.model.Resource
import com.work.app.model.Status
import com.work.app.model.TimeFilter
import com.work.app.model.UIMatchCardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CombinedFlow(
    private val flows: Array<Flow<*>>,
    private val viewModel: TalleNixViewModel
) : Flow<List<FlexibleItem>> {
    /**
     * Each collection starts a new combine over the same upstream flows, and combine emits nothing
     * until every one of them has emitted at least once.
     */
    override suspend fun collect(collector: FlowCollector<List<FlexibleItem>>) {
        combine(*flows) { array ->
            val champLoadResources = array[0] as Resource<List<ChampionshipMatches>>
            val cachedMaps = array[1] as Map<Long, BetRadarId>
            val expandedIds = array[2] as Set<Long>
            val type = array[3] as UIMatchCardType

            val favourites = array[4] as Set<Long>

            val filters = array[5] as TalleNixFilter

            // loading ends as soon as the next value arrives
            viewModel.loadingLiveData.postValue(false)
            val mapper = viewModel.cardMapper
            when(champLoadResources.status) {
                Status.SUCCESS -> {
                    var talleNix = champLoadResources.requireData()
                    // Counts matches across all championships. For example, championships with 3
                    // and 0 matches give 3, so mapping goes ahead; two championships with 0 each
                    // give 0 and lead to empty-state items.
                    val total = talleNix.sumOf { it.matches.size }
                    if (total == 0) {
                        // With TimeFilter.ALL an empty result means there are no matches at all;
                        // with any other time filter the filtered empty-state items are used
                        // instead.
                        if (filters.withTimeFilter == TimeFilter.ALL) {
                            mapper.noMatchesItems
                        } else {
                            mapper.noFilteredMatchesItems
                        }
                    } else {
                        // Stays null unless filtering removes every championship; when it is
                        // non-null, it replaces the mapped matches as the result.
                        var descriptor: List<FlexibleItem>? = null
                        if (filters.hasAnyFilters()) {
                            // The inner mapNotNull returns each wrapper unchanged, so only null
                            // entries are removed from a championship's matches.
                            talleNix = talleNix.mapNotNull { championshipMatches ->
                                val filteredMatches = championshipMatches.matches.mapNotNull { matchWrapper ->
                                    matchWrapper
                                }
                                // A championship with no matches left is dropped; otherwise a copy
                                // holding only the kept matches takes its place.
                                if (filteredMatches.isNotEmpty()) {
                                    championshipMatches.copy(matches = filteredMatches)
                                } else {
                                    null
                                }
                            }
                            // If every championship was dropped, the filtered empty-state items
                            // are shown, even though the unfiltered total was above zero.
                            if (talleNix.isEmpty()) {
                                descriptor = mapper.noFilteredMatchesItems
                            }
                        }
                        if (descriptor != null) {
                            descriptor
                        } else {
                            // Concatenates the mapped items of each championship in list order,
                            // passing the championship's comment first and the same empty set and
                            // false flag for every championship.
                            buildList<FlexibleItem> {
                                for (it in talleNix) {
                                    val name = it.championship.comment
                                    addAll(mapper.mapMatches(name, it.matches, emptySet(), expandedIds, type, false, cachedMaps, favourites))
                                }
                            }
                        }
                    }
                }
                // Loading placeholders are built for the current card type.
                Status.LOADING -> mapper.loadingItems(type)
                // The resource's error is handed to the mapper as is, and the resulting items
                // become the emitted list.
                Status.ERROR -> mapper.mapError(champLoadResources.error)
            }
        }.collect(collector)
    }
}
