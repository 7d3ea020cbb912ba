package app.filter

import app.filter2.FilterHolder
import com.work.app.model.FilterModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds one filter in a MutableStateFlow: setFilter replaces it, stateFlow() publishes every
 * change and filter reads the current one.
 */
open class BaseFilterViewModel<T : FilterModel>(initial: T) : FilterHolder<T> {

    private val state = MutableStateFlow(initial)

    override fun stateFlow(): StateFlow<T> = state

    override fun setFilter(value: T) {
        state.value = value
    }

    override val filter: T
        get() = state.value
}
