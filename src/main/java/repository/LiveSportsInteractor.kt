package repository

import com.work.api.model.Sport
import com.work.app.model.Resource
import kotlinx.coroutines.flow.StateFlow

/**
 * The live sports list, polled by its implementation (LiveSportsRepositoryImpl); LiveViewModel
 * combines it with the selected sport.
 */
interface LiveSportsInteractor {
    val sportsFlow: StateFlow<Resource<List<Sport>>>
}
