package app.lifecycle

import androidx.core.util.Consumer

/** Interface that supports the addition and removal of [Int] listeners.*/
interface TrimMemoryListenerRegistry {
    /**
     * Removal takes a listener instance, so keep the one passed to add.
     */
    fun addOnTrimMemoryListener(listener: Consumer<Int>)
    fun removeOnTrimMemoryListener(listener: Consumer<Int>)
}
