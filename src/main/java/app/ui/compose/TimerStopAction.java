/*
 * When invoked, stops the captured timer's countdown, then hands the captured channel to the
 * onSelect callback and returns Unit.
 */
package app.ui.compose;

import com.work.app.model.Timer;
import com.work.telmevoCore.repository.telmevo.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimerStopAction implements Function0<Unit> {
    public final Timer timer;
    public final Function1<Channel, Unit> onSelect;
    public final Channel channel;

    public TimerStopAction(Timer timer, Function1<Channel, Unit> onSelect, Channel channel) {
        this.timer = timer;
        this.onSelect = onSelect;
        this.channel = channel;
    }

    @Override
    public final Unit invoke() {
        Channel channel = this.channel;
        // The countdown is stopped before the callback runs, so onSelect sees the timer already
        // halted. If stopCountDown throws, onSelect is never called.
        this.timer.stopCountDown();
        Function1<Channel, Unit> onSelect = this.onSelect;
        onSelect.invoke(channel);
        return Unit.INSTANCE;
    }
}
