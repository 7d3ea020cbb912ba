/*
 * Runs a match search, keeps items whose domain list is empty or contains ".com", and wraps each
 * kept item in a MatchWrapper around a Match. Items are grouped by sport id, defaulting to 0,
 * before mapping. The output therefore lists matches sport by sport, in the order each sport id
 * first appears. Each Match gets a Sport built from its group's id and the item's sport name.
 */
package api.impl

import app.duration.toMillisOffset
import app.request.SearchRequest
import app.response.SearchDto
import app.util.parseTeamNames
import app.util.unwrap
import com.work.api.model.BallOwner
import com.work.api.model.Championship
import com.work.api.model.Match
import com.work.api.model.MatchInfo
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport

internal class SearchMatchesContinuation(private val api: MatchApiImpl) {
    suspend operator fun invoke(request: SearchRequest, token: String): List<MatchWrapper> {
        val response = api.repository.searchMatches(request, token)
        val allItems = response.unwrap(SearchDto()).items()
        val items = allItems?.filter {
            // keep items without a domain list or whose list contains ".com"
            val lang = it.domains() ?: ""
            val languages = lang.split(",")
            // A missing or blank domain string keeps the item. Otherwise the comma-split entries
            // must contain ".com" exactly: "ru,.com" passes, but "ru, .com" fails because entries
            // are not trimmed.
            val any = ".com".isBlank() || lang.isBlank() || languages.isEmpty() || ".com" in languages
            any
        } ?: emptyList()
        return items
            .groupBy { it.sportId() ?: 0 }
            .map { entry ->
                val id = entry.key
                val list = entry.value
                id to ArrayList(list.map { response ->
                    val name = response.category() ?: ""
                    // The two parts parsed from the category name fill the Match's two team-name
                    // arguments.
                    val parts = name.parseTeamNames()
                    // A type of "live" in any case gives LIVE, and anything else gives LINE. The
                    // start time is shifted by the request's timeShift. The championship id is
                    // always 0 and the match info is empty.
                    Match(
                        response.matchId() ?: 0L,
                        request.timeShift.toMillisOffset(response.startTime()),
                        name,
                        if (response.type().equals("live", ignoreCase = true)) MatchType.LIVE else MatchType.LINE,
                        Sport(id, response.sportName() ?: "", null),
                        false,
                        MatchStatus.NORMAL,
                        parts.first,
                        parts.second,
                        MatchInfo("", null, "", BallOwner.UNKNOWN),
                        Championship(0L, response.leagueName() ?: "", "", null),
                        emptyMap()
                    )
                })
            }
            .flatMap { it.second.map { match -> MatchWrapper(match) } }
    }
}
