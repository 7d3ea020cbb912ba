package app.authorization

import app.ui.actions.AuthorizationFlowView

class SetFlagAction(private val viewModel: AuthorizationFlowView) : () -> Unit {
    /**
     * Submits the entered code with false, so the in-flight guard applies.
     */
    override fun invoke() = viewModel.wannaSubmitVerificationCode(false)
}
