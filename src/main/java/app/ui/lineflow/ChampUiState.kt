package app.ui.lineflow

import app.list.FlexibleItem
import app.ui.selectorItems.SportItem
import com.work.api.model.Sport
import com.work.app.model.LineChampionships
import com.work.app.model.Resource
import com.work.app.model.Status
import com.work.app.model.ViewItems

/**
 * One state of the line list. championships builds the rows for a sports state; the list scrolls to
 * the preselected sport, and clearSelection tells the screen that the sports holding it are shown,
 * so the preselection is used up.
 */
internal class ChampUiState(
    val sportState: Resource<List<Sport>>,
    val championships: (Resource<List<Sport>>) -> List<FlexibleItem>,
    val champsSize: Int,
    val topMatchesIds: Set<Long>,
    val selectedSportId: Int?,
) {
    val clearSelection: Boolean =
        sportState.status == Status.SUCCESS && sportState.requireData().any { it.id == selectedSportId }

    val listUpdate: ViewItems = ViewItems(
        championships(sportState),
        { it is SportItem && it.sport.id == selectedSportId }
    )
}

/**
 * Binds the championships of the expanded sports to the list builder, leaving the sports state open.
 */
internal fun uiChampList(
    champList: List<LineChampionships>,
    createItems: (Resource<List<Sport>>, List<LineChampionships>) -> List<FlexibleItem>
): (Resource<List<Sport>>) -> List<FlexibleItem> = { sportState -> createItems(sportState, champList) }
