/*
 * Bundles the flags storage and navigation sink that the log actions use. Its coroutine context
 * holds only the IO dispatcher.
 */
package com.work.app.other

import app.settings2.FlagsStorage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class GlobalLogScope(
    val repository: FlagsStorage,
    val navigator: NavCommandSink,
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.IO
}
