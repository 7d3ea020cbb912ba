/*
 * Adapts the shared last-update state flow into a flow of refresh bundles: each collection
 * subscribes to that state flow and converts every value through MappingCollector.
 */
package app.repository.impl

import com.work.app.model.LastUpdateWrapper
import com.work.app.model.MatchesRefreshBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class LormeRa(
    private val lastUpdateFlow: MutableStateFlow<LastUpdateWrapper>
) : Flow<MatchesRefreshBundle> {

    override suspend fun collect(collector: FlowCollector<MatchesRefreshBundle>) {
        lastUpdateFlow.collect(MappingCollector(collector))
    }
}
