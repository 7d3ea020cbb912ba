/*
 * Holds a mutable state flow seeded with the source's current value.
 */
package app.repository.impl

import repository.SettingsSource
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateFlowHolder(
    val source: SettingsSource,
) {
    val stateFlow = MutableStateFlow(source.get())
}
