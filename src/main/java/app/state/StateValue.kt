/*
 * Wraps one immutable integer, used as StateIntHolder's state value.
 */
package app.state

internal class StateValue(
    val value: Int
)
