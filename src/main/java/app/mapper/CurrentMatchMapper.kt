package app.mapper

import com.work.api.model.FullMatch
import com.work.api.model.MatchResult
import com.work.app.model.CurrentMatchData

/**
 * Turns a loaded match (a full live or line match, or a finished one's result) into the match
 * screen's current data.
 */
interface CurrentMatchMapper {
    fun mapFullMatch(fullMatch: FullMatch): CurrentMatchData.Success

    fun mapResult(matchResult: MatchResult): CurrentMatchData.Success
}
