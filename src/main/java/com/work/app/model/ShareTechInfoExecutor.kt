/*
 * Loads technical info on the IO dispatcher and, if the result is a String, dispatches a
 * share-text navigation command titled with the tech_info string. A separate delay coroutine runs
 * alongside the load, so the command goes out no earlier than 500 ms after execute starts.
 * runCatching swallows any exception from the load or the dispatch, so a failed call does nothing.
 */
package com.work.app.model

import com.work.app.R
import com.work.app.model.navCmd.ShareTextNavCmd
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.other.NavCommandSink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.filter2.MatchesLoader as TechInfoRepository

import kotlin.coroutines.CoroutineContext

class ShareTechInfoExecutor(
    private val navCmdPipeline: NavCommandSink,
    private val techInfoRepository: TechInfoRepository
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO

    fun execute() {
        launch {
            runCatching {
                // The command is dispatched no earlier than NAV_CMD_DELAY after the start
                val loading = CoroutineScope(Dispatchers.IO).async {
                    delay(NAV_CMD_DELAY)
                }
                // A non-String or null result ends the block without dispatching anything.
                val techInfo = techInfoRepository.load() as? String ?: return@runCatching
                val cmd = ShareTextNavCmd(techInfo, R.string.tech_info.toTextWrapper())
                // Awaiting here rather than before the load lets the two overlap: a 200 ms load
                // still dispatches at about 500 ms, and an 800 ms load dispatches at about 800 ms.
                loading.await()
                navCmdPipeline.dispatch(cmd)
            }
        }
    }

    companion object {
        private const val NAV_CMD_DELAY = 500L
    }
}
