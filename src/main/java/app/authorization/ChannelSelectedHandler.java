package app.authorization;

import W.n1_2;

import app.ui.actions.AuthorizationFlowView;

import com.work.telmevoCore.repository.telmevo.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSelectedHandler implements Function1 {

    public final n1_2 navController;
    public final AuthorizationFlowView viewModel;

    public ChannelSelectedHandler(Nc.E_2 scope, n1_2 navController, AuthorizationFlowView viewModel) {
        this.scope = scope;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        Channel channel = (Channel)object;
        Intrinsics.checkNotNullParameter(channel, "newChannel");
        DelayedActionSuspendSecond delayedActionSuspendSecond = new DelayedActionSuspendSecond(this.navController, null);
        Nc.f_2.c(this.scope, null, null, delayedActionSuspendSecond, 3).F(new ChannelErrorHandler(this.viewModel, channel));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final Nc.E_2 scope;
}
