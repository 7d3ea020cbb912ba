package app.authorization;

import progress.ProgressState;

import state.MutableFlag;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideAndLaunch implements Function0 {
    public final ProgressState viewModel;

    public HideAndLaunch(MutableFlag state, CoroutineScope scope, ProgressState viewModel) {
        this.state = state;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.state.set(false);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthPagerScrollLambda(this.viewModel, null));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final MutableFlag state;
    public final CoroutineScope scope;
}
