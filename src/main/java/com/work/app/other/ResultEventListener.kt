/*
 * Opened passes its initial value to onLoaded. Closed passes lastSeen to onClosed, after which the
 * listener unregisters itself. NotSettled and Changed are ignored.
 */
package com.work.app.other

import com.work.app.other.StoriesStateNotifier.LoadState
import com.work.app.other.StoriesStateNotifier.LoadState.Changed
import com.work.app.other.StoriesStateNotifier.LoadState.Closed
import com.work.app.other.StoriesStateNotifier.LoadState.NotSettled
import com.work.app.other.StoriesStateNotifier.LoadState.Opened
import com.work.app.other.StoriesStateNotifier.StateListener

/**
 * Adapts StoriesStateNotifier states to three callbacks and registers itself on construction.
 */
class ResultEventListener(
    private val onLoaded: (Any?) -> Unit,
    private val onError: (Any?) -> Unit,
    private val onClosed: (Any?) -> Unit,
) : StateListener {
    init {
        // The contains check relies on equals, which this class does not override, so it only
        // stops the same instance from being added twice.
        if (StoriesStateNotifier.listeners.contains(this).not()) {
            StoriesStateNotifier.listeners.add(this)
        }
    }

    override fun onStateChanged(state: LoadState) {
        when (state) {
            is NotSettled -> Unit
            is Opened -> onLoaded(state.initial)
            is Changed -> Unit
            is Closed -> {
                onClosed(state.lastSeen)
                // Removing itself right after onClosed means this instance receives no states
                // after its first Closed.
                StoriesStateNotifier.listeners.remove(this)
            }
        }
    }
}
