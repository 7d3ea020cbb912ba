/*
 * Exposes one FilterModel subtype as a StateFlow, a current value and a setter.
 */
package app.filter2

import kotlinx.coroutines.flow.StateFlow
import com.work.app.model.FilterModel

interface FilterHolder<T : FilterModel> {
    fun stateFlow(): StateFlow<T>
    fun setFilter(value: T)
    val filter: T
}
