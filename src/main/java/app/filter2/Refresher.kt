package app.filter2

import com.work.api.model.Timeline
import com.work.app.model.Resource
import kotlinx.coroutines.flow.StateFlow

/**
 * refresh returns nothing; its progress is read only through results.
 */
interface Refresher {
    fun refresh()
    val results: StateFlow<Resource<Timeline>>
}
