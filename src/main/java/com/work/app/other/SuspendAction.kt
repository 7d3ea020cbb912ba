/*
 * Contract for a single suspending operation that reports its outcome as a MainActionResult.
 */
package com.work.app.other

import com.work.app.model.MainActionResult

/**
 * Инкапсулирует конкретную интенцию.
 */
interface SuspendAction {
    suspend fun execute(): MainActionResult
}
