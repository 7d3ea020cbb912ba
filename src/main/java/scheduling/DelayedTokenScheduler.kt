/*
 * Runs a TokenRunnable for each token 90 minutes after scheduling, through the given
 * RunnableScheduler. Pending runnables are kept per token under lock, so cancel can find one,
 * remove it and cancel it with the scheduler.
 */
package scheduling

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken as Token
import androidx.work.impl.WorkLauncher as TokenFactory
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class DelayedTokenScheduler(
    val scheduler: RunnableScheduler,
    val tokenFactory: TokenFactory
) {
    val delayMillis: Long = TimeUnit.MINUTES.toMillis(90)
    val lock = Object()
    val pendingTasks: LinkedHashMap<Token, Runnable> = LinkedHashMap()

    /**
     * Cancelling a token that has no pending entry does nothing.
     */
    fun cancel(token: Token) {
        val task: Runnable? = synchronized(lock) {
            pendingTasks.remove(token)
        }
        task?.let { scheduler.cancel(it) }
    }

    /**
     * Scheduling a token again replaces its map entry, but the earlier runnable stays with the
     * scheduler and cancel can no longer reach it.
     */
    fun schedule(token: Token) {
        val tokenRunnable = TokenRunnable(this, 0, token)
        synchronized(lock) {
            pendingTasks[token] = tokenRunnable
        }
        scheduler.scheduleWithDelay(delayMillis, tokenRunnable)
    }
}
