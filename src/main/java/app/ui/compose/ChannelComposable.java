/*
 * Restart lambda for a single channel row. It keeps the channel, its selected flag, the select
 * callback, the modifier and the original changed mask. When Compose re-runs this scope, invoke
 * passes them back into ChannelRow.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.work.telmevoCore.repository.telmevo.model.Channel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelComposable implements Function2<Composer, Integer, Unit> {
    public final Channel $channel;
    public final boolean selected;
    public final Function1<Channel, Unit> onSelect;
    public final Modifier modifier;
    /**
     * The caller's changed mask, captured at creation; it is not altered between restarts.
     */
    public final int changed;

    public ChannelComposable(Channel channel, boolean selected, Function1<Channel, Unit> onSelect, Modifier modifier, int changed) {
        this.$channel = channel;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        Composer composer = obj;
        // The Integer Compose passes is only checked for null and otherwise ignored.
        obj2.getClass();
        // Bit 0 is set on the captured mask before updateChangedFlags recomputes it. The result
        // becomes ChannelRow's changed argument, and the final int argument is passed with no bits
        // set.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Channel channel = this.$channel;
        Function1<Channel, Unit> onSelect = this.onSelect;
        Modifier modifier = this.modifier;
        ChannelsDialogContentKt.ChannelRow(channel, selected, onSelect, modifier, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
