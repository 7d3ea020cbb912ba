package app.filter2

import Qc.a0_2

/**
 * getState exposes the state; clear takes no arguments and returns nothing.
 */
interface StateProvider {
    fun getState(): a0_2
    fun clear()
}
