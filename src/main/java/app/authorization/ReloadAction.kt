/*
 * Zero-argument callback; each call forwards to the view model's wannaClose().
 */
package app.authorization

import app.ui.actions.AuthorizationFlowView

class ReloadAction(private val viewModel: AuthorizationFlowView) : () -> Unit {
    override fun invoke() = viewModel.wannaClose()
}
