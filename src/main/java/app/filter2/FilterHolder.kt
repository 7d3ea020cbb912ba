package app.filter2

import Qc.a0_2
import com.work.app.model.FilterModel

/**
 * Holds one filter of type T; setFilter replaces it, and stateFlow exposes the holder's state.
 */
interface FilterHolder<T : FilterModel> {
    fun stateFlow(): a0_2
    fun setFilter(value: T)
    val filter: T
}
