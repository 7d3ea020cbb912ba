/*
 * Turns either a full match or a bare result into a success state. A full match becomes a linked
 * selection when its match id differs from its base match id, and a base selection otherwise. A
 * bare result always carries an empty category list.
 */
package app.mapper2

import app.mapper.CurrentMatchMapper
import com.work.api.model.FullMatch
import com.work.api.model.MatchResult
import com.work.app.model.CurrentMatchData
import com.work.app.model.CurrentMatchMetaData
import com.work.app.model.toMatchResult

class CurrentMatchMapperImpl : CurrentMatchMapper {

    override fun mapFullMatch(fullMatch: FullMatch): CurrentMatchData.Success {
        // When the ids differ, both matches are kept; in either branch the match result is derived
        // from match, never from baseMatch.
        return if (fullMatch.match.id != fullMatch.baseMatch.id)
            CurrentMatchData.Success(
                match = CurrentMatchMetaData.MatchSelection.Linked(
                    baseMatch = fullMatch.baseMatch,
                    linkedMatch = fullMatch.match
                ),
                categories = fullMatch.categories,
                matchResult = fullMatch.match.toMatchResult()
            )
        else CurrentMatchData.Success(
            match = CurrentMatchMetaData.MatchSelection.Base(
                match = fullMatch.match
            ),
            categories = fullMatch.categories,
            matchResult = fullMatch.match.toMatchResult()
        )
    }

    override fun mapResult(matchResult: MatchResult): CurrentMatchData.Success {
        return CurrentMatchData.Success(
            match = CurrentMatchMetaData.MatchSelection.Base(matchResult.match),
            categories = emptyList(),
            matchResult = matchResult
        )
    }
}
