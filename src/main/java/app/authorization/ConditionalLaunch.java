package app.authorization;

import app.ui.actions.AuthorizationFlowView;

import progress.ProgressState;

import state.MutableFlag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalLaunch implements Function0 {
    public final ProgressState viewModel;

    public ConditionalLaunch(ProgressState viewModel, MutableFlag state, Nc.E_2 scope, AuthorizationFlowView callbacks) {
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
            Nc.f_2.c(this.scope, null, null,
                    authPagerResetLambda, 3);
        }
        else {
            this.callbacks.navigateBack();
        }

        return Unit.INSTANCE;
    }

    public final MutableFlag state;
    public final Nc.E_2 scope;
    public final AuthorizationFlowView callbacks;
}
