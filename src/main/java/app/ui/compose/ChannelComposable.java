package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.work.telmevoCore.repository.telmevo.model.Channel;

import eb.B_2;

import sb.p_2;

/**
 * Restart lambda: re-runs ChannelRow with the captured channel, selection flag, callback and
 * modifier when this scope recomposes.
 */
public final class ChannelComposable implements p_2 {
    public final Channel $channel;
    public final boolean selected;
    public final sb.l_2 onSelect;
    public final k0.h_2 modifier;
    public final int changed;

    public ChannelComposable(Channel channel, boolean selected, sb.l_2 onSelect, k0.h_2 modifier, int changed) {
        this.$channel = channel;
        this.selected = selected;
        this.onSelect = onSelect;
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
        Channel channel = this.$channel;
        sb.l_2 onSelect = this.onSelect;
        k0.h_2 modifier = this.modifier;
        ChannelsDialogContentKt.ChannelRow(channel, selected, onSelect, modifier, composer, updatedFlags);
        return B_2.a;
    }
}
