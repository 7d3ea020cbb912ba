package util

/**
 * Text of a throwable for the traffic log.
 */
object ExceptionUtils {
    fun stackTraceOf(throwable: Throwable): String = throwable.stackTraceToString()
}
