/*
 * Emits top-match ids from the session API when the setting enables it, else an empty set, and
 * records the outcome on the owner.
 */
package app.repository.impl

import api.impl.topMatchesIds
import app.request.ShiftRequest
import kotlinx.coroutines.flow.FlowCollector

internal class LineKzTopIdsCoroutine(
    private val owner: TopMatchesIdsRepositoryImpl,
    private val collector: FlowCollector<Set<Long>>
) {
    suspend operator fun invoke() {
        // The flag records whether the last attempt completed without an error
        val success = runCatching {
            if (!owner.settings.infoSettings.value.lineKzTopEnabled) {
                collector.emit(emptySet())
            } else {
                collector.emit(owner.repository.state.load().getSessionApi().let { api ->
                    api.makeRequestNotAuth({ ShiftRequest(api.locale, api.timeout, api.tracker.provider.get()) }, api::topMatchesIds)
                })
            }
        }.isSuccess
        // runCatching swallows any exception, including one from emit, so loading becomes true on
        // success and false on failure.
        owner.loading = success
    }
}
