package app.authorization;

import app.ui.actions.AuthorizationFlowView;

import progress.ProgressState;

import state.MutableFlag;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalLaunch implements Function0 {
    public final ProgressState viewModel;

    public ConditionalLaunch(ProgressState viewModel, MutableFlag state, CoroutineScope scope, AuthorizationFlowView callbacks) {
        this.viewModel = viewModel;
        this.state = state;
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        if(((Number) this.viewModel.phase.getValue()).intValue() == 1) {
            this.state.set(false);
            AuthPagerResetLambda authPagerResetLambda = new AuthPagerResetLambda(this.viewModel, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, authPagerResetLambda);
        }
        else {
            this.callbacks.wannaClose();
        }

        return Unit.INSTANCE;
    }

    public final MutableFlag state;
    public final CoroutineScope scope;
    public final AuthorizationFlowView callbacks;
}
