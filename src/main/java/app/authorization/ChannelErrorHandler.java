/*
 * Completion callback that selects the captured channel on the AuthorizationFlowView once the job
 * it is attached to ends; ChannelSelectedHandler attaches it.
 */
package app.authorization;

import app.ui.actions.AuthorizationFlowView;

import com.work.telmevoCore.repository.telmevo.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelErrorHandler implements Function1 {
    public final AuthorizationFlowView viewModel;
    public final Channel channel;

    public ChannelErrorHandler(AuthorizationFlowView viewModel, Channel channel) {
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object object) {
        // The completion cause is ignored, so the channel is selected after normal completion,
        // failure or cancellation alike.
        Throwable throwable = (Throwable)object;
        this.viewModel.wannaSelectChannel(this.channel);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
