/*
 * Turns the refresher's stream of timeline resources into list items and exposes them as LiveData.
 * TimelineCollector wraps the upstream flow, and for each resource TimelineEmitter picks the
 * TimelineMapper call that matches its status and passes the result on. asLiveData with a zero
 * timeout cancels collection as soon as no observer is active, and starts collecting again when
 * one returns.
 */
package app.ui.headertab

import app.filter2.Refresher
import app.list.FlexibleItem
import androidx.lifecycle.asLiveData
import app.ui.base.BaseViewModel
import timelinemapper.TimelineMapper
import com.work.api.model.Timeline
import com.work.app.model.Resource
import com.work.app.model.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimelineViewModel(
    @JvmField val repository: Refresher,
    private val mapper: TimelineMapper
) : BaseViewModel() {
    val timelineFlow =
        TimelineCollector(repository.results, this).asLiveData(coroutineContext, 0L)

    // Maps every resource state of the timeline to the list items to display.
    private class TimelineCollector(
        private val upstream: Flow<Resource<Timeline>>, private val viewModel: TimelineViewModel
    ) : Flow<List<FlexibleItem>> {
        override suspend fun collect(collector: FlowCollector<List<FlexibleItem>>) {
            upstream.collect(TimelineEmitter(collector, viewModel))
        }

        private class TimelineEmitter(
            private val collector: FlowCollector<List<FlexibleItem>>,
            private val viewModel: TimelineViewModel
        ) : FlowCollector<Resource<Timeline>> {
            override suspend fun emit(value: Resource<Timeline>) {
                // Each status is turned into a list of its own: loading placeholders, the mapped
                // data, or an error state, so the screen always reflects the latest resource.
                val data = when (value.status) {
                    Status.LOADING -> viewModel.mapper.mapLoading()
                    Status.SUCCESS -> viewModel.mapper.mapTimeline(value.requireData())
                    Status.ERROR -> viewModel.mapper.mapError(value.error)
                }
                collector.emit(data)
            }
        }
    }

    // The timeline's polling stops with the tab.
    override fun onCleared() {
        // Only a repository that is also a CoroutineScope is cancelled here. Other Refresher
        // implementations are not stopped by this call.
        super.onCleared()
        (repository as? CoroutineScope)?.cancel()
    }
}
