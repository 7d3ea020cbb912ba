package app.lifecycle

import C1.a_2

/** Interface that supports the addition and removal of [Int] listeners.*/
interface TrimMemoryListenerRegistry {
    /**
     * Removal takes a listener instance, so keep the one passed to add.
     */
    fun addOnTrimMemoryListener(listener: a_2<Int>)
    fun removeOnTrimMemoryListener(listener: a_2<Int>)
}
