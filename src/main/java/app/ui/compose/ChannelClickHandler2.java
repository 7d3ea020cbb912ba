package app.ui.compose;

import com.work.telmevoCore.repository.telmevo.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns unit; the channel is only cast and null-checked.
 */
public final class ChannelClickHandler2 implements Function1<Channel, Unit> {
    @Override
    public final Unit invoke(Channel obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return Unit.INSTANCE;
    }
}
