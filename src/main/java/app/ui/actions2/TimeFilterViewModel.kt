/*
 * Exposes the time window of one match filter holder as LiveData for the time filter sheet. The
 * constructor's source chooses which holder's state flow is read. A small hand-written Flow
 * wrapper collects that flow and maps each filter's withTimeFilter through the shared
 * TimeFilterMapper into a TalleNixParentHost. The holders are public as well, so the sheet can
 * write a changed filter back to the same one.
 */
package app.ui.actions2

import androidx.lifecycle.asLiveData
import app.filter2.ChampFilterHolder
import app.filter2.FavouriteMatchesFilterHolder
import app.filter2.MainMatchesFilterHolder
import app.mappers.TimeFilterMapper
import app.ui.base.BaseViewModel
import com.work.app.model.TalleNixFilter
import com.work.app.model.FavouriteMatchesFilter
import com.work.app.model.MainMatchesFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeFilterViewModel(
    useRepository: TimeFilterSource,
    val mainRepository: MainMatchesFilterHolder,
    val champRepository: ChampFilterHolder,
    val favouriteRepository: FavouriteMatchesFilterHolder
) : BaseViewModel() {

    /**
     * Kept as a property so the sheet branches on the same source when it writes a filter back.
     */
    val useRepository = useRepository

    /**
     * The emitters read this at each emission, not at construction, so one mapper serves whichever
     * flow is active.
     */
    val timeFilterMapper = TimeFilterMapper()

    /**
     * Only one branch runs, so only the selected holder's flow is ever collected. A timeout of 0L
     * makes asLiveData cancel the collection as soon as the LiveData has no active observer and
     * start it again for the next one.
     */
    val filterLiveData = when (useRepository) {
        TimeFilterSource.MAIN_MATCHES -> {
            MainFilterFlow(
                mainRepository.stateFlow(),
                viewModel = this
            ).asLiveData(coroutineContext, 0L)
        }
        TimeFilterSource.CHAMP_MATCHES -> {
            ChampFilterFlow(
                champRepository.stateFlow(),
                viewModel = this
            ).asLiveData(coroutineContext, 0L)
        }
        TimeFilterSource.FAVOURITE_MATCHES -> {
            FavouriteFilterFlow(
                favouriteRepository.stateFlow(),
                viewModel = this
            ).asLiveData(coroutineContext, 0L)
        }
    }

    /**
     * Turns each MainMatchesFilter from the holder into one TalleNixParentHost, and runs until
     * the source completes or is cancelled.
     */
    private class MainFilterFlow(
        private val sourceFlow: Flow<MainMatchesFilter>,
        private val viewModel: TimeFilterViewModel
    ) : Flow<TalleNixParentHost> {
        override suspend fun collect(
            collector: FlowCollector<TalleNixParentHost>
        ) {
            // Each subscriber gets its own emitter bound to its collector, so collection runs in
            // the caller's coroutine and ends when the source ends.
            sourceFlow.collect(
                MainFilterEmitter(
                    sink = collector,
                    viewModel = viewModel
                )
            )
        }

        private class MainFilterEmitter(
            private val sink: FlowCollector<TalleNixParentHost>,
            private val viewModel: TimeFilterViewModel
        ) : FlowCollector<MainMatchesFilter> {
            override suspend fun emit(filter: MainMatchesFilter) {
                // Only the time window is mapped and every other field of the filter is dropped.
                // Each input value yields exactly one output.
                val mappedFilter = with(filter.withTimeFilter) {
                    viewModel.timeFilterMapper.map(this)
                }

                sink.emit(mappedFilter)
            }
        }
    }

    /**
     * Same mapping as MainFilterFlow, for TalleNixFilter values.
     */
    private class ChampFilterFlow(
        private val sourceFlow: Flow<TalleNixFilter>,
        private val viewModel: TimeFilterViewModel
    ) : Flow<TalleNixParentHost> {
        override suspend fun collect(
            collector: FlowCollector<TalleNixParentHost>
        ) {
            sourceFlow.collect(
                MainFilterEmitter(
                    sink = collector,
                    viewModel = viewModel
                )
            )
        }

        private class MainFilterEmitter(
            private val sink: FlowCollector<TalleNixParentHost>,
            private val viewModel: TimeFilterViewModel
        ) : FlowCollector<TalleNixFilter> {
            /**
             * Values pass one for one with no deduplication, so two equal filters in a row produce
             * two equal outputs.
             */
            override suspend fun emit(filter: TalleNixFilter) {
                val mappedFilter = with(filter.withTimeFilter) {
                    viewModel.timeFilterMapper.map(this)
                }

                sink.emit(mappedFilter)
            }
        }
    }

    /**
     * Same mapping as MainFilterFlow, for FavouriteMatchesFilter values from the favourites
     * holder.
     */
    private class FavouriteFilterFlow(
        private val sourceFlow: Flow<FavouriteMatchesFilter>,
        private val viewModel: TimeFilterViewModel
    ) : Flow<TalleNixParentHost> {
        override suspend fun collect(
            collector: FlowCollector<TalleNixParentHost>
        ) {
            sourceFlow.collect(
                MainFilterEmitter(
                    sink = collector,
                    viewModel = viewModel
                )
            )
        }

        private class MainFilterEmitter(
            private val sink: FlowCollector<TalleNixParentHost>,
            private val viewModel: TimeFilterViewModel
        ) : FlowCollector<FavouriteMatchesFilter> {
            override suspend fun emit(filter: FavouriteMatchesFilter) {
                // Same one-for-one mapping of withTimeFilter as in the other two emitters.
                val mappedFilter = with(filter.withTimeFilter) {
                    viewModel.timeFilterMapper.map(this)
                }

                sink.emit(mappedFilter)
            }
        }
    }
}
