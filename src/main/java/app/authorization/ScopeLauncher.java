package app.authorization;

import W.n1_2;

import app.ui.actions.AuthorizationFlowView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLauncher implements Function0 {
    public final n1_2 navController;
    public final AuthorizationFlowView viewModel;

    public ScopeLauncher(Nc.E_2 scope, n1_2 navController, AuthorizationFlowView viewModel) {
        this.scope = scope;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        NavigateLambda navigateLambda = new NavigateLambda(this.navController, null);
        Nc.f_2.c(this.scope, null, null, navigateLambda, 3).F(new ActionHandler(0, this.viewModel));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final Nc.E_2 scope;
}
