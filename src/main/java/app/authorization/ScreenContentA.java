/*
 * Function2 taking a Composer and an int that re-invokes SubscriptionScreen with the captured view
 * model, modifier and flags, the shape Compose uses to restart a composable.
 */
package app.authorization;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.actions.AuthorizationFlowView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentA implements Function2 {
    public final AuthorizationFlowView viewModel;
    public final Modifier modifier;
    public final int flags;

    public ScreenContentA(AuthorizationFlowView viewModel, Modifier modifier, int flags) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The lowest bit is set before updateChangedFlags, so flags 6 becomes 7; the incoming int
        // is unboxed but its value is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VerificationScreens.SubscriptionScreen(this.viewModel, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }

}
