/*
 * Keeps a countdown in step with the selected channel's availability time, restarting it on every
 * session emission. When there is no future time, it clears the secondary error instead.
 */
package app.ui.actions

import com.work.app.model.textWrapper.EmptyTextWrapper

class ChannelTimeoutObserver(
    private val viewModel: AuthorizationFlowViewModel
) {
    suspend fun observe() {
        viewModel.repository.sessionFlow.collect { session ->
            val availableMsAt = session?.selectedChannel?.availableMsAt
            // A null time or one already in the past takes the else branch; stopping first keeps
            // an earlier countdown from running alongside the new one.
            if (availableMsAt != null && availableMsAt >= System.currentTimeMillis()) {
                viewModel.countdownTimer.stopCountDown()
                viewModel.countdownTimer.startCountDownTo(
                    { ActionInvoker(0, viewModel)() },
                    availableMsAt,
                    { DispatchingAction1(0, viewModel)(it) }
                )
            } else {
                viewModel.countdownTimer.stopCountDown()
                viewModel.secondaryError.value = EmptyTextWrapper
            }
        }
    }
}
