/*
 * Exposes a StateFlow of nullable String plus a reset operation.
 */
package app.settings2

import kotlinx.coroutines.flow.StateFlow

interface ResettableFlow {
    fun flow(): StateFlow<String?>
    fun reset()
}
