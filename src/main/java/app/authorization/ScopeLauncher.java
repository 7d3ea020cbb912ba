/*
 * Launches a DelayedActionSuspend coroutine on the sheet state and, once it ends, asks the
 * AuthorizationFlowView to dismiss subscriptions via ActionHandler kind 0.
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

public final class ScopeLauncher implements Function0<Unit> {
    public final SheetState navController;
    public final AuthorizationFlowView viewModel;

    public ScopeLauncher(CoroutineScope scope, SheetState navController, AuthorizationFlowView viewModel) {
        this.scope = scope;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        DelayedActionSuspend navigateLambda = new DelayedActionSuspend(this.navController);
        // invokeOnCompletion runs the handler however the job ends, cancellation included, so the
        // dismiss is not tied to the coroutine succeeding.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigateLambda).invokeOnCompletion(new ActionHandler(0, this.viewModel));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final CoroutineScope scope;
}
