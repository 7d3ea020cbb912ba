/*
 * Plain callback that asks the authorization flow to dismiss subscriptions.
 */
package app.authorization

import app.ui.actions.AuthorizationFlowView

class DismissFunctionRef(private val authFlow: AuthorizationFlowView) : () -> Unit {
    override fun invoke() {
        authFlow.wannaDismissSubscriptions()
    }
}
