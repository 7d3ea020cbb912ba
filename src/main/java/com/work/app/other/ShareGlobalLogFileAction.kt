/*
 * Dispatches a fixed toast saying the file is empty through the scope's navigator and does nothing
 * else.
 */
package com.work.app.other

import com.work.app.model.navCmd.ToastNavCmd

class ShareGlobalLogFileAction(
    private val scope: GlobalLogScope,
) {
    suspend fun execute() {
        scope.navigator.dispatch(ToastNavCmd("Can't share empty file"))
    }
}
