/*
 * Clears focus without forcing, then calls wannaSubmitVerificationCode(false) on the
 * AuthorizationFlowView, so the submission call follows the focus release on each invocation.
 */
package app.authorization;

import app.ui.actions.AuthorizationFlowView;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndHideDialog implements Function0 {
    public final AuthorizationFlowView viewModel;

    public ResetAndHideDialog(FocusManager state, AuthorizationFlowView viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.state.clearFocus(false);
        this.viewModel.wannaSubmitVerificationCode(false);
        return Unit.INSTANCE;
    }

    public final FocusManager state;
}
