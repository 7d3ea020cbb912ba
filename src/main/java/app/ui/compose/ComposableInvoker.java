/*
 * Holds the channels dialog state, a no-argument action, a channel callback and a modifier.
 * Compose supplies the current composer to invoke, which replays these into ChannelsDialog.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.work.telmevoCore.repository.telmevo.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: re-runs ChannelsDialog with the captured state, callbacks and modifier
 * when this scope recomposes.
 */
public final class ComposableInvoker implements Function2<Composer, Integer, Unit> {
    public final ChannelsDialogState $state;
    /**
     * Passed through unchanged as ChannelsDialog's second argument.
     */
    public final Function0<Unit> action;
    public final Function1<Channel, Unit> onEvent;
    public final Modifier modifier;
    public final int changed;

    public ComposableInvoker(ChannelsDialogState channelsDialogState, Function0<Unit> action, Function1<Channel, Unit> onEvent, Modifier modifier, int changed) {
        this.$state = channelsDialogState;
        this.action = action;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        Composer composer = obj;
        // This call throws NullPointerException if Compose ever passes a null Integer; the value
        // itself is unused.
        obj2.getClass();
        // As in the row lambda, bit 0 is forced on before updateChangedFlags. The final argument
        // to ChannelsDialog carries no bits.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChannelsDialogState state = this.$state;
        Function1<Channel, Unit> onEvent = this.onEvent;
        Modifier modifier = this.modifier;
        ChannelsDialogContentKt.ChannelsDialog(state, action, onEvent, modifier, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
