/*
 * Read-only view of an integer held by some implementation.
 */
package app.state

interface StateGetter {

    val current: Int
}
