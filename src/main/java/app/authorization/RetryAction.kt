/*
 * Zero-argument callback; each call forwards to the view model's wannaSubmitPhoneNumber().
 */
package app.authorization

import app.ui.actions.AuthorizationFlowView

class RetryAction(private val viewModel: AuthorizationFlowView) : () -> Unit {
    override fun invoke() = viewModel.wannaSubmitPhoneNumber()
}
