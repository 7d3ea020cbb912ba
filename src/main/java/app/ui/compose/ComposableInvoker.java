package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import eb.B_2;

import sb.p_2;

/**
 * Restart lambda: re-runs ChannelsDialogContent with the captured state, callbacks and modifier
 * when this scope recomposes.
 */
public final class ComposableInvoker implements p_2 {
    public final ChannelsDialogState $state;
    public final sb.a_2 action;
    public final sb.l_2 onEvent;
    public final k0.h_2 modifier;
    public final int changed;

    public ComposableInvoker(ChannelsDialogState channelsDialogState, sb.a_2 action, sb.l_2 onEvent, k0.h_2 modifier, int changed) {
        this.$state = channelsDialogState;
        this.action = action;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured mask before updateChangedFlags, as Compose restart
        // calls do.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChannelsDialogState state = this.$state;
        sb.l_2 onEvent = this.onEvent;
        k0.h_2 modifier = this.modifier;
        ChannelsDialogContentKt.ChannelsDialogContent(state, action, onEvent, modifier, composer, updatedFlags);
        return B_2.a;
    }
}
