package com.work.app.other

/**
 * Инкапсулирует конкретную интенцию.
 */
interface SuspendAction {
    /**
     * Single suspending entry point, so callers must run it from a coroutine.
     */
    suspend fun execute()
}
