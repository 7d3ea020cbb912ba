/*
 * Turns a stream of TalleNixFilter values into a stream of LineChipModels, one per filter, for the
 * time chip row. Collecting this flow collects sourceFlow and passes each value through a
 * ChipModelCollector, which picks the selected or unselected model for each of the seven chips.
 * The model objects come from the shared TimeChipModels, so every emission reuses the same
 * instances.
 */
package app.ui.lineflow

import com.work.app.model.TalleNixFilter
import com.work.app.model.TimeFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChipModelFlow(
    private val sourceFlow: Flow<TalleNixFilter>,
    private val timeChipModels: TimeChipModels
) : Flow<LineChipModels> {

    /**
     * The flow is cold: each collect starts a new collection of sourceFlow, and nothing is cached
     * between collectors.
     */
    override suspend fun collect(collector: FlowCollector<LineChipModels>) {
        sourceFlow.collect(ChipModelCollector(collector, timeChipModels))
    }

    // Emits the chip models with the chip of the current time filter selected.
    class ChipModelCollector(
        private val downstream: FlowCollector<LineChipModels>,
        private val timeChipModels: TimeChipModels
    ) : FlowCollector<TalleNixFilter> {

        override suspend fun emit(value: TalleNixFilter){
            val chipModels = value
            val chips = timeChipModels
            // Each chip is selected only when withTimeFilter equals that chip's filter. For
            // example, FOR_12H gives time12hSelected and the other six unselected models. A value
            // such as TimeFilter.ALL matches no branch, so all seven chips come out unselected.
            downstream.emit(
                LineChipModels(
                    time3dModel = if (chipModels.withTimeFilter == TimeFilter.FOR_3D) chips.time3dSelected else chips.time3dUnselected,
                    time2hModel = if (chipModels.withTimeFilter == TimeFilter.FOR_2H) chips.time2hSelected else chips.time2hUnselected,
                    time6hModel = if (chipModels.withTimeFilter == TimeFilter.FOR_6H) chips.time6hSelected else chips.time6hUnselected,
                    time12hModel = if (chipModels.withTimeFilter == TimeFilter.FOR_12H) chips.time12hSelected else chips.time12hUnselected,
                    time24hModel = if (chipModels.withTimeFilter == TimeFilter.FOR_24H) chips.time24hSelected else chips.time24hUnselected,
                    timeWeekModel = if (chipModels.withTimeFilter == TimeFilter.FOR_WEEK) chips.timeWeekSelected else chips.timeWeekUnselected,
                    timeTodayModel = if (chipModels.withTimeFilter == TimeFilter.TODAY) chips.timeTodaySelected else chips.timeTodayUnselected,
                )
            )
            return
        }
    }
}
