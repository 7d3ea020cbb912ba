/*
 * Modifier element pairing a typed key with the value it supplies.
 */
package app.modifier

import androidx.compose.ui.Modifier

interface ModifierLocalProvider<T> : Modifier.Element {
    val key: TypedLocalKey<T>
    val value: T
}
