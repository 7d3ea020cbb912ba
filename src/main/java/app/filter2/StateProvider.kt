package app.filter2

import kotlinx.coroutines.flow.StateFlow

/**
 * getState exposes the state; reload takes no arguments and returns nothing.
 */
interface StateProvider<T> {
    fun getState(): StateFlow<T>
    fun reload()
}
