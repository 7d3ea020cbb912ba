/*
 * Clears focus and then launches AuthPagerScrollLambda on the pager state in the given scope,
 * without waiting for it to finish.
 */
package app.authorization;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.ui.focus.FocusManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideAndLaunch implements Function0 {
    public final PagerState viewModel;

    public HideAndLaunch(FocusManager state, CoroutineScope scope, PagerState viewModel) {
        this.state = state;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // This runs synchronously before the launch, so focus is already released when the pager
        // coroutine is scheduled.
        this.state.clearFocus(false);
        // CoroutineStart.DEFAULT schedules the coroutine on the scope's dispatcher; the Job is
        // dropped, so nothing here can cancel it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthPagerScrollLambda(this.viewModel));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final FocusManager state;
    public final CoroutineScope scope;
}
