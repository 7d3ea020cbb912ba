package app.ui.lineflow

import app.list.FlexibleItem
import app.main.SportsSorter
import app.repository.impl.TopMatchesCombineCoroutine
import app.settings.state.SettingsScreenState
import app.ui.selectorItems.ChampionshipItem
import app.ui.selectorItems.ProgressItem
import app.ui.selectorItems.SportItem
import com.work.api.model.Sport
import com.work.app.model.LineChampionships
import com.work.app.model.Resource
import com.work.app.model.Status

/**
 * Builds the rows of the line list from the sports state and the expanded sports' championships.
 * The placeholder, empty and error rows come from eventsHandler.
 */
internal class TalleNixParentHost(
    private val eventsHandler: SettingsScreenState,
    private val sportsSorter: SportsSorter,
) {

    /**
     * The state shown while the sports load: one progress row over four sport placeholders.
     */
    val filter: ViewItemsState
        get() = eventsHandler.viewItemsState

    /**
     * The list builder: while loading the placeholders, on failure the error row, with no sports the
     * empty row, else each sport followed, when expanded, by a progress row while its
     * championships load or by one row per championship.
     */
    fun createUiMatches(): (Resource<List<Sport>>, List<LineChampionships>) -> List<FlexibleItem> = { sportState, champList ->
        when (sportState.status) {
            Status.LOADING -> filter.viewItems.items
            Status.ERROR -> eventsHandler.errorItems(sportState.error)
            Status.SUCCESS -> {
                val sports = sportState.requireData()
                if (sports.isEmpty()) {
                    listOf(eventsHandler.toolbarConfig)
                } else {
                    sports.flatMap { sport ->
                        val champs = champList.firstOrNull { it.sportId == sport.id }
                        listOf<FlexibleItem>(SportItem(sport, false, champs != null)) + when {
                            champs == null -> emptyList()
                            champs.isLoading -> listOf(ProgressItem())
                            else -> champs.championships.map { ChampionshipItem(sport, false, it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The ids of both top lists as one set.
     */
    suspend fun createUiTopMatches(aidTopMatchesIds: Set<Long>, betSumTopMatchesIds: Set<Long>): Set<Long> =
        TopMatchesCombineCoroutine(aidTopMatchesIds, betSumTopMatchesIds)()
}
