/*
 * Turns the current user, the match resource, the selected sport and the filter into one
 * FavouriteMatchesViewState. A missing user or a non-success status yields fixed placeholder
 * pages. On success it derives the sport list from the matches and, if the chosen sport is missing
 * or absent from that list, calls viewModel.selectSport and returns initialState for that pass.
 * Only a valid selected sport produces the full state with tab, pages and lists.
 */
package com.work.app.ui.favouriteMatchesFlow

import com.work.api.model.MatchWrapper
import com.work.api.model.Sport
import com.work.app.R
import com.work.app.model.FavouriteMatchesFilter
import com.work.app.model.PageViewItems
import com.work.app.model.Resource
import com.work.app.model.Status
import com.work.app.model.User
import com.work.app.model.ViewItems
import com.work.app.model.findSportUIModel
import com.work.app.model.sportAll
import com.work.app.model.textWrapper.toTextWrapper
import app.main.SportsSorter
import app.ui.items.SportProvider

internal fun buildViewState(
    viewModel: FavoriteMatchesViewModel,
    sportsSorter: SportsSorter,
    sport: Sport?,
    resource: Resource<List<MatchWrapper>>,
    sportIds: List<Int>,
    user: User?,
    filter: FavouriteMatchesFilter
): FavouriteMatchesViewState = when {

    // The user is checked before the status, so with no user the resource is never read.
    user == null ->
        FavouriteMatchesViewState.initialState.copy(
            pageViewItems = viewModel.viewStateBuilder.getEmptyPage(),
            scrollAllowed = false
        )

    else ->
        when (resource.status) {

            Status.ERROR ->
                FavouriteMatchesViewState.initialState.copy(
                    pageViewItems = viewModel.viewStateBuilder.getErrorPage(resource.error),
                    sportListViewItems = viewModel.sportListFactory.primaryItems
                )

            Status.LOADING ->
                FavouriteMatchesViewState.initialState.copy(
                    pageViewItems = viewModel.viewStateBuilder.getLoadingPage(),
                    sportListViewItems = viewModel.sportListFactory.secondaryItems
                )

            Status.SUCCESS -> {
                // A SUCCESS resource is expected to carry data; a null here throws.
                val matches = resource.data!!

                // Sports are made distinct by id, then ordered by sportIds, and sportAll is
                // prepended only when more than one sport remains. Matches in sports 3, 3 and 5
                // give sportAll, 3, 5 in sorted order. Matches only in sport 3 give just sportAll,
                // so a selected sport 3 falls to the branch below and is replaced by sportAll.
                val sports = matches.map { it.match.sport }.distinctBy { it.id }.let { sportList ->
                    sportsSorter.sortSportsByIds(sportList, sportIds).let { list ->
                        if (list.size > 1)
                            ArrayList<Sport>(list.size + 1).apply {
                                add(sportAll)
                                addAll(list)
                            } else listOf(sportAll)
                    }

                }

                if (sport == null) {

                    // -1 means no sport was chosen yet, so the stored selection is used
                    val id = viewModel.selectedSportId.let {
                        // Falls back to the stored preference, or its default, only when
                        // selectedSportId is -1. A stored id not present in sports resolves to
                        // sportAll.
                        if (it == -1) {
                            viewModel.storage.preferences.getInt(
                                "stat_last_selected_favourite_matches_sport_id_key",
                                -20199
                            )
                        } else it
                    }

                    val item = sports.find { it.id == id }

                    viewModel.selectSport(item ?: sportAll)

                    FavouriteMatchesViewState.initialState

                } else if (sports.find { it.id == sport.id } == null) {

                    // A selected sport that no longer appears in the list is replaced by sportAll.
                    viewModel.selectSport(sportAll)

                    FavouriteMatchesViewState.initialState

                } else {
                    // Empty matches leave sports as just sportAll, so this is only reached with
                    // sportAll selected. The tab is then null and scrolling is off.
                    val isEmpty = matches.isEmpty()

                    val filterListViewItems = viewModel.viewStateBuilder.buildFilterItems(matches, filter)

                    val tab =
                        if (isEmpty)
                            null else if (sport == sportAll)
                            FavouriteMatchesViewState.Tab(R.string.all_sports.toTextWrapper(), null) else
                            FavouriteMatchesViewState.Tab(
                                sport.name.toTextWrapper(),
                                findSportUIModel(sport.id)
                            )

                    val scrollAllowed = !isEmpty

                    // Both lists mark as current the SportProvider item whose sport id equals the
                    // selected sport.
                    val pageViewItems =
                        PageViewItems(viewModel.viewStateBuilder.buildSportItems(sports), { it is SportProvider && it.sport.id == sport.id })

                    val sportListViewItems =
                        ViewItems(viewModel.sportListFactory.buildSportItems(sport.id, sports), { it is SportProvider && it.sport.id == sport.id })

                    // The filter list is shown only when the built filter items differ from
                    // ViewItems.empty.
                    val filterListVisible = filterListViewItems != ViewItems.empty

                    FavouriteMatchesViewState(
                        tab,
                        scrollAllowed,
                        pageViewItems,
                        scrollAllowed,
                        sportListViewItems,
                        filterListVisible,
                        filterListViewItems
                    )

                }
            }
        }
}
