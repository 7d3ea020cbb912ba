/*
 * Connects a constraints tracker's flow for one WorkSpec to a listener callback. listen() suspends
 * while collecting, and each ConstraintsState the flow emits is forwarded together with that
 * WorkSpec until the flow ends or the coroutine is cancelled.
 */
package app.work.constraints

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as WorkConstraintsCallback
import androidx.work.impl.constraints.WorkConstraintsTracker as ConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector

internal class ConstraintsListenLambda(
    private val tracker: ConstraintsTracker,
    private val workSpec: WorkSpec,
    private val callback: WorkConstraintsCallback
) {
    suspend fun listen() {
        tracker.track(workSpec)
            .collect(ConstraintsEmitter(callback, workSpec))
    }

    /**
     * Collector used by listen(); it calls the callback once per emitted state.
     */
    private class ConstraintsEmitter(
        private val callback: WorkConstraintsCallback,
        private val workSpec: WorkSpec
    ) : FlowCollector<ConstraintsState> {

        override suspend fun emit(value: ConstraintsState) {
            callback.onConstraintsStateChanged(workSpec, value)
        }
    }
}
