/*
 * Handles a newly chosen Channel by launching a coroutine built from the sheet state in the given
 * scope. The channel selection waits until that coroutine ends. The selection runs through a
 * ChannelErrorHandler registered with invokeOnCompletion, so wannaSelectChannel sees the new
 * channel only after the launched work finishes or is cancelled.
 */
package app.authorization;

import androidx.compose.material3.SheetState;

import app.ui.actions.AuthorizationFlowView;

import com.work.telmevoCore.repository.telmevo.model.Channel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSelectedHandler implements Function1<Channel, Unit> {

    public final SheetState navController;
    public final AuthorizationFlowView viewModel;

    public ChannelSelectedHandler(CoroutineScope scope, SheetState navController, AuthorizationFlowView viewModel) {
        this.scope = scope;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Channel channel) {
        // A null channel throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(channel, "newChannel");
        DelayedActionSuspendSecond delayedActionSuspendSecond = new DelayedActionSuspendSecond(this.navController);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedActionSuspendSecond).invokeOnCompletion(new ChannelErrorHandler(this.viewModel, channel));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final CoroutineScope scope;
}
