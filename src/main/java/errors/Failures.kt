package errors

/**
 * Throwing helpers for failed preconditions, kept out of line so callers stay small.
 */
object Failures {
    fun failCheck(message: String): Nothing = throw IllegalStateException(message)

    fun failRequire(message: String): Nothing = throw IllegalArgumentException(message)
}
