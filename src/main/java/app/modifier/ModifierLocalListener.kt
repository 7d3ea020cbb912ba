/*
 * Modifier element with a callback that receives a reader of locals.
 */
package app.modifier

import androidx.compose.ui.Modifier

interface ModifierLocalListener: Modifier.Element {
    fun onLocalChanged(readable: LocalReadable)
}
