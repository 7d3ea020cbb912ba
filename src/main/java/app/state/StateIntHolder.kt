/*
 * Keeps an integer in Compose mutable state and exposes it read-only through StateGetter.
 */
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class StateIntHolder(int: Int) : StateGetter {

    private val state: MutableState<StateValue> = mutableStateOf(StateValue(int))

    override val current: Int
        get() = state.value.value
}
