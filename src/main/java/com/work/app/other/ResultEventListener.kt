package com.work.app.other

import com.work.app.other.StateNotifier.LoadState
import com.work.app.other.StateNotifier.LoadState.ChangedState
import com.work.app.other.StateNotifier.LoadState.ClosedState
import com.work.app.other.StateNotifier.LoadState.NotSettledState
import com.work.app.other.StateNotifier.LoadState.OpenedState
import com.work.app.other.StateNotifier.StateListener

/**
 * Adapts StateNotifier states to three callbacks and registers itself on construction.
 */
class ResultEventListener(
    private val onLoaded: (Any?) -> Unit,
    private val onError: (Long) -> Unit,
    private val onClosed: (Any?) -> Unit,
) : StateListener {
    init {
        // Keeps the same listener from being added twice.
        if (StateNotifier.listeners.contains(this).not()) {
            StateNotifier.listeners.add(this)
        }
    }

    override fun onStateChanged(state: LoadState) {
        when (state) {
            is NotSettledState -> Unit
            is OpenedState -> onLoaded(state.initial)
            is ChangedState -> onClosed(null)
            is ClosedState -> {
                onError(state.lastSeen)
                // After a closed state the listener unregisters itself and gets no further states.
                StateNotifier.listeners.remove(this)
            }
        }
    }
}
