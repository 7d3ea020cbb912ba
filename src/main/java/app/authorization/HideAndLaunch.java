package app.authorization;

import progress.ProgressState;

import state.MutableFlag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideAndLaunch implements Function0 {
    public final ProgressState viewModel;

    public HideAndLaunch(MutableFlag state, Nc.E_2 scope, ProgressState viewModel) {
        this.state = state;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.state.set(false);
        Nc.f_2.c(this.scope, null, null,
                new AuthPagerScrollLambda(this.viewModel, null), 3);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final MutableFlag state;
    public final Nc.E_2 scope;
}
