/*
 * Clears focus without forcing, then calls wannaResendCode(false) on the AuthorizationFlowView;
 * the false argument is fixed and only Unit is returned.
 */
package app.authorization;

import app.ui.actions.AuthorizationFlowView;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndDismiss implements Function0 {
    public final AuthorizationFlowView viewModel;

    public ResetAndDismiss(FocusManager state, AuthorizationFlowView viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.state.clearFocus(false);
        this.viewModel.wannaResendCode(false);
        return Unit.INSTANCE;
    }

    public final FocusManager state;
}
