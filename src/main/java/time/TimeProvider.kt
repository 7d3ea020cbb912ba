package time

/**
 * Wall-clock time in epoch milliseconds, read by session expiry checks and the sign-in deadlines.
 */
object TimeProvider {
    fun timestampMs(): Long = System.currentTimeMillis()
}
