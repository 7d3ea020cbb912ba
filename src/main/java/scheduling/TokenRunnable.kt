package scheduling

import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken

/**
 * The task DelayedTokenScheduler.schedule hands to the scheduler (kind 0): once the delay has
 * passed, the token's work is stopped through the scheduler's launcher with the timeout reason.
 */
class TokenRunnable(
    val owner: DelayedTokenScheduler,
    val kind: Int,
    val token: StartStopToken
) : Runnable {
    override fun run() {
        owner.tokenFactory.stopWork(token, WorkInfo.STOP_REASON_TIMEOUT)
    }
}
