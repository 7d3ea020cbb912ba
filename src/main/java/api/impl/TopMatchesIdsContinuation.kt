/*
 * Collects the ids of all top matches into one set by walking a three-level map whose outer and
 * middle keys are discarded.
 */
package api.impl

import app.request.ShiftRequest
import app.response.TopMatchDto
import result.ResultUnwrapper
import java.util.HashSet

internal suspend fun TopMatchesApiImpl.topMatchesIds(p: ShiftRequest, s: String): Set<Long> {
    val resp = service.fetchTopMatches(p, s)
    val results = ResultUnwrapper.unwrap(resp, emptyMap())
    // Because this is a set, an id listed under several bookies counts once; ids that do not parse
    // as Long are skipped.
    val result = HashSet<Long>()
    for ((_, bookies) in results) {
        for ((_, matches) in (bookies as Map<*, Map<*, *>>)) {
            for ((_, m) in matches) {
                (m as TopMatchDto).id?.toLongOrNull()?.let { result.add(it) }
            }
        }
    }
    return result
}
