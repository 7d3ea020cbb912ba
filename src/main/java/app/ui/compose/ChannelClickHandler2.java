package app.ui.compose;

import com.work.telmevoCore.repository.telmevo.model.Channel;

import eb.B_2;

/**
 * Returns unit; the channel is only cast and passed to tb.l_2.f.
 */
public final class ChannelClickHandler2 implements sb.l_2 {
    @Override
    public final Object invoke(Object obj) {
        tb.l_2.f((Channel) obj, "it");
        return B_2.a;
    }
}
