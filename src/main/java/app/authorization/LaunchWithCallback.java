/*
 * Launches a DelayedActionSuspend coroutine on the sheet state and, when it ends, asks the
 * AuthorizationFlowView to dismiss channels through ViewClickHandler kind 0. ScopeLauncher
 * performs the same launch but dismisses subscriptions instead.
 */
package app.authorization;

import androidx.compose.material3.SheetState;

import app.ui.actions.AuthorizationFlowView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchWithCallback implements Function0<Unit> {
    public final SheetState navController;
    public final AuthorizationFlowView viewModel;

    public LaunchWithCallback(CoroutineScope scope, SheetState navController, AuthorizationFlowView viewModel) {
        this.scope = scope;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        DelayedActionSuspend delayedActionSuspend = new DelayedActionSuspend(this.navController);
        // The completion handler fires on success, failure or cancellation, so the dismiss is not
        // skipped when the coroutine is cancelled.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedActionSuspend).invokeOnCompletion(new ViewClickHandler(0, this.viewModel));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final CoroutineScope scope;
}
