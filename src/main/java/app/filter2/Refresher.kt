package app.filter2

import Qc.M_2

/**
 * refresh returns nothing; its progress is read only through observeState.
 */
interface Refresher {
    fun refresh()
    fun observeState(): M_2
}
