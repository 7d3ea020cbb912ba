/*
 * Fetches result rows for one match and builds a finished `MatchResult`. The first row supplies
 * date, teams, name, sport and championship name. The score is searched across all rows with three
 * patterns in turn, and every row becomes one entry. Type is always `RESULTS`, status `FINISHED`
 * and championship id 0.
 */
package api.impl

import app.flags.parseBoolean
import app.match.findPair
import app.request.MatchResultRequest
import app.text.StringConcat
import app.util.unwrap
import com.work.api.model.BallOwner
import com.work.api.model.Championship
import com.work.api.model.Match
import com.work.api.model.MatchInfo
import com.work.api.model.MatchResult
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.api.model.Sport
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class MatchResultBuilder(
    private val api: MatchApiImpl,
    private val matchId: Long,
    private val sportId: Int
) {

    suspend operator fun invoke(
        receiver: MatchResultRequest,
        query: String
    ): MatchResult {
        val results = api.repository
            .fetchMatchResults(receiver, query)
            .unwrap()

        // The formatter is created on each call, so no `SimpleDateFormat` instance, which is not
        // thread-safe, is shared between concurrent calls.
        val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ROOT)

        // A failed fetch has thrown its own error above; first() throws NoSuchElementException
        // on an answer with no rows.
        val first = results.first()

        val dateText = first.dateText?.trim() ?: ""
        val timeText = first.timeText?.trim() ?: ""
        // Date and time are joined with one space to match the format. If either part is blank,
        // the empty string fails to parse and the date ends up 0.
        val dateStr = if (!dateText.isBlank() && !timeText.isBlank()) {
            StringConcat.build(dateText, " ", timeText)
        } else {
            ""
        }

        val team1 = first.team1?.trim() ?: ""
        val team2 = first.team2?.trim() ?: ""

        val name = first.name ?: ""

        // The row's own name wins. Otherwise "A" and "B" give "A - B", a single non-blank team is
        // used alone, and two blank teams give "".
        val newName = if (name.isBlank()) {
            if (team1.isBlank()) {
                team2
            } else if (team2.isBlank()) {
                team1
            } else {
                StringConcat.build(team1, " - ", team2)
            }
        } else {
            name
        }

        // `parse` throws `ParseException` on text not matching the pattern; `runCatching` turns
        // that into 0L.
        val date = runCatching {
            dateFormat.parse(dateStr).time
        }.getOrNull() ?: 0L

        val type = MatchType.RESULTS

        // The constructor's `sportId` wins unless it is 0. Then the first row's text is parsed, so
        // sportId 0 with "5" gives 5, and an unparsable value gives 0.
        val sport = Sport(
            id = (if (sportId == 0) null else sportId)
                ?: first.sportIdText?.toIntOrNull()
                ?: 0,
            name = first.sportName ?: "",
            null
        )

        val status = MatchStatus.FINISHED

        // The patterns are a whitespace-bounded "digits:digits", a parenthesised
        // "(digits:digits)", and "digits.digits:digits.digits" followed by whitespace. The first
        // non-null result is kept. Because `\d*` allows zero digits, a bare " : " also matches the
        // first pattern.
        val score = findPair("\\s\\d*:\\d*\\s", results)
            ?: findPair("\\(\\d*:\\d*\\)", results)
            ?: findPair("\\d*\\.\\d*:\\d*\\.\\d*\\s", results)

        val info = MatchInfo(
            time = "",
            score = score,
            comment = "",
            ballOwner = BallOwner.UNKNOWN
        )

        val championship = Championship(
            id = 0L,
            name = first.championshipName ?: "",
            comment = "",
            matchesCount = null
        )

        val match = Match(
            id = matchId,
            date = date,
            name = newName,
            type = type,
            sport = sport,
            isTop = false,
            status = status,
            team1Name = team1,
            team2Name = team2,
            matchInfo = info,
            championship = championship,
            additionalProperties = emptyMap()
        )

        return MatchResult(
            match = match,
            entries = results.map {
                // Each row maps to one entry: a missing name becomes "", and the main flag comes
                // from `parseBoolean` of the row's flag.
                MatchResult.Entry(
                    text = it.entryName ?: "",
                    isMain = it.entryFlag.parseBoolean()
                )
            }
        )
    }
}
