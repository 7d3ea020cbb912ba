package app.ui.compose;

import com.work.app.model.Timer;
import com.work.telmevoCore.repository.telmevo.model.Channel;

import eb.B_2;

import sb.a_2;

public final class TimerStopAction implements a_2 {
    public final Timer timer;
    public final sb.l_2 onSelect;
    public final Channel channel;

    public TimerStopAction(Timer timer, sb.l_2 onSelect, Channel channel) {
        this.timer = timer;
        this.onSelect = onSelect;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        Channel channel = this.channel;
        // The countdown is stopped first. Only then is the captured channel passed to onSelect.
        this.timer.stopCountDown();
        sb.l_2 onSelect = this.onSelect;
        onSelect.invoke(channel);
        return B_2.a;
    }
}
