package app.authorization

import app.ui.actions.AuthorizationFlowView

class SetFlagAction(private val viewModel: AuthorizationFlowView) : () -> Unit {
    /**
     * Only clears the refreshing flag; it never sets it to true.
     */
    override fun invoke() = viewModel.setRefreshing(false)
}
