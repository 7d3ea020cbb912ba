package app.authorization;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.N0_2;

import app.ui.actions.AuthorizationFlowView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentA implements Function2 {
    public final AuthorizationFlowView viewModel;
    public final k0.h_2 modifier;
    public final int flags;

    public ScreenContentA(AuthorizationFlowView viewModel, k0.h_2 modifier, int flags) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int changed = N0_2.a(this.flags | 1);
        VerificationScreens.SubscriptionScreen(this.viewModel, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }

}
