/*
 * Holds one process-wide stories load state and pushes each real change to registered listeners.
 * Callers add and remove StateListener objects directly on the listeners list and move the state
 * through setState; listeners receive the new state synchronously on the caller's thread. Every
 * state type compares by value, which is what lets setState drop repeats.
 */
package com.work.app.other

import com.work.app.model.AllStories.Stories

object StoriesStateNotifier {

    sealed class LoadState {
        data object NotSettled : LoadState()

        /**
         * Both stories are nullable here, unlike Opened and Closed; equality treats two nulls as
         * equal and a null hashes as 0.
         */
        class Changed(
            val initial: Stories?,
            val current: Stories?,
        ) : LoadState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (null == other) return false
                if (other !is Changed) return false

                if (initial != other.initial) return false
                if (current != other.current) return false

                return true
            }

            override fun hashCode(): Int {
                var result = initial?.hashCode() ?: 0
                result = 31 * result + (current?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Changed(initial=$initial, current=$current)"
            }
        }

        class Opened(
            val initial: Stories,
        ) : LoadState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (null == other) return false
                if (other !is Opened) return false

                if (initial != other.initial) return false

                return true
            }

            override fun hashCode(): Int {
                return initial.hashCode()
            }

            override fun toString(): String {
                return "Opened(initial=$initial)"
            }
        }

        class Closed(
            val initial: Stories,
            val lastSeen: Stories,
        ) : LoadState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (null == other) return false
                if (other !is Closed) return false

                if (initial != other.initial) return false
                if (lastSeen != other.lastSeen) return false

                return true
            }

            override fun hashCode(): Int {
                var result = initial.hashCode()
                result = 31 * result + lastSeen.hashCode()
                return result
            }

            override fun toString(): String {
                return "Closed(initial=$initial, lastSeen=$lastSeen)"
            }
        }
    }

    interface StateListener {
        fun onStateChanged(state: LoadState)
    }

    val listeners = ArrayList<StateListener>()

    var state: LoadState = LoadState.NotSettled
        private set

    fun setState(
        newState: LoadState,
    ) {

        // Equal states are ignored, so calling setState(Opened(s)) twice with equal stories
        // notifies listeners once. Because NotSettled is a single object, setting it while already
        // NotSettled is also a no-op.
        if (state == newState) {
            return
        }

        state = newState
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException; such changes take effect from the next
        // setState.
        for (listener in ArrayList(listeners)) {
            listener.onStateChanged(newState)
        }
    }
}
