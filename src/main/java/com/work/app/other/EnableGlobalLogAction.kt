/*
 * After waiting delayMillis, sets the global log flag to the requested value and reports this with
 * a toast. If the flag already has that value, it only shows a toast and leaves the flag
 * unchanged. runCatching absorbs any exception.
 */
package com.work.app.other

import com.work.app.model.navCmd.ToastNavCmd
import kotlinx.coroutines.delay

class EnableGlobalLogAction(
    private val delayMillis: Long,
    private val scope: GlobalLogScope,
    private val enableRequested: Boolean,
) {
    suspend fun execute() {
        runCatching {
            delay(delayMillis)
            val currentlyEnabled = scope.repository.getFlags().isLogEnabled
            if (currentlyEnabled == enableRequested) {
                val msg = if (enableRequested) "Already enabled" else "Already disabled"
                scope.navigator.dispatch(ToastNavCmd(msg))
                return
            }
            scope.repository.setLogEnabled(enableRequested)
            val msg = if (enableRequested) "Log enabled" else "Log disabled"
            scope.navigator.dispatch(ToastNavCmd(msg))
        }
    }
}
