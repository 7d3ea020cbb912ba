/*
 * Back-style action for the authorization pager. On page 1 it clears focus and launches
 * AuthPagerResetLambda on the pager; on any other page it asks the AuthorizationFlowView to close.
 */
package app.authorization;

import app.ui.actions.AuthorizationFlowView;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.ui.focus.FocusManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalLaunch implements Function0 {
    public final PagerState viewModel;

    public ConditionalLaunch(PagerState viewModel, FocusManager state, CoroutineScope scope, AuthorizationFlowView callbacks) {
        this.viewModel = viewModel;
        this.state = state;
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Only page index 1 is handled in place; page 0, or 2 and up, takes the else branch and
        // calls wannaClose.
        if(this.viewModel.getCurrentPage() == 1) {
            // Focus is cleared before the pager coroutine starts, and passing false requests a
            // non-forced clear.
            this.state.clearFocus(false);
            AuthPagerResetLambda authPagerResetLambda = new AuthPagerResetLambda(this.viewModel);
            // The returned Job is not kept, so the launch cannot be cancelled or awaited from
            // here.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, authPagerResetLambda);
        }
        else {
            this.callbacks.wannaClose();
        }

        return Unit.INSTANCE;
    }

    public final FocusManager state;
    public final CoroutineScope scope;
    public final AuthorizationFlowView callbacks;
}
