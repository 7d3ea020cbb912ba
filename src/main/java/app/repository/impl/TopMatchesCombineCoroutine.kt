/*
 * Returns the union of two id sets; shared ids appear once.
 */
package app.repository.impl

internal class TopMatchesCombineCoroutine(
    private val first: Set<Long>,
    private val second: Set<Long>
) {
    suspend operator fun invoke(): Set<Long> {
        return first + second
    }
}
