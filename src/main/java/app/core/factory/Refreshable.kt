package app.core.factory

/**
 * Not a fun interface, so Kotlin lambdas cannot implement it directly.
 */
interface Refreshable {
    fun refresh()
}
