/*
 * Declares one suspending load whose result type is unconstrained and may be null.
 */
package app.filter2

interface MatchesLoader {
    suspend fun load(): Any?
}
