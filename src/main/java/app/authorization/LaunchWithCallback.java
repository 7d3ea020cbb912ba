package app.authorization;

import W.n1_2;

import app.ui.actions.AuthorizationFlowView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchWithCallback implements Function0 {
    public final n1_2 navController;
    public final AuthorizationFlowView viewModel;

    public LaunchWithCallback(Nc.E_2 scope, n1_2 navController, AuthorizationFlowView viewModel) {
        this.scope = scope;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        DelayedActionSuspend delayedActionSuspend = new DelayedActionSuspend(this.navController, null);
        Nc.f_2.c(this.scope, null, null, delayedActionSuspend, 3).F(new ViewClickHandler(0, this.viewModel));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final Nc.E_2 scope;
}
