/*
 * Emits Unit each time any given flow emits, once all have emitted, and logs the latest values.
 */
package app.ui.main

import com.work.app.model.logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedStateFlow(val flows: Array<Flow<*>>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        combine(*flows) {
            // Index 1 is read, so at least two flows are required.
            logger.log("${it[0]}:${it[1]}")
        }.collect(collector)
    }
}
