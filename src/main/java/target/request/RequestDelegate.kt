package target.request

/**
 * Manages the lifecycle of an image request.
 */
interface RequestDelegate {

    /** Start the request. */
    fun start()

    /** Throw a cancellation if the request may no longer run. */
    fun dispose()

    /**
     * Implementations may leave this empty, as the view delegate does.
     */
    fun restart()

    /** Wait until the request may proceed. */
    suspend fun await()
}
