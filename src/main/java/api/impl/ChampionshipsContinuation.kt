/*
 * Fetches championships and maps each raw item to a Championship, choosing the display name by a
 * config flag.
 */
package api.impl

import app.request.CountEventsRequest
import com.work.api.model.Championship
import result.ResultUnwrapper

internal suspend fun ChampionshipsApiImpl.championships(p: CountEventsRequest, s: String): List<Championship> {
    val champs = service.fetchChamps(p, s)
    val localizedNameAllowed = config.isChampComment2Allowed
    return ResultUnwrapper.unwrap(champs, emptyList())
        .map {
            // localizedName wins only when the flag is on and it has non-whitespace text. For
            // example, "  " falls back to name, and a null name gives "".
            val name = if (localizedNameAllowed && !it.localizedName.orEmpty().isBlank()) {
                it.localizedName.orEmpty()
            } else {
                it.name.orEmpty()
            }
            // id falls back to altIdText, then 0 if neither parses; matchesCount stays null for a
            // non-integer rankText.
            Championship(
                id = it.idText?.toLongOrNull() ?: it.altIdText?.toLongOrNull() ?: 0L,
                comment = it.code.orEmpty(),
                name = name,
                matchesCount = it.rankText?.toIntOrNull(),
            )
        }
}
