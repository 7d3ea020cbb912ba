/*
 * Turns several free-text info fragments into a minute mark, an optional score and cleaned
 * leftover text. parseMatchInfo first joins the fragments into sentences, then extracts the minute
 * and, only for live matches, the score. It then deletes both from the text, tidies spacing and
 * strips punctuation at both ends. Finally it guesses the ball owner from "#1" or "#2". Regex and
 * cleanup failures are caught, so bad input yields empty or null parts instead of an exception.
 */
package app.match

import com.work.api.model.BallOwner
import com.work.api.model.MatchInfo
import java.util.regex.Pattern

internal object MatchInfoParser {

    /**
     * The same list is used for stripping at both the start and the end of the text.
     */
    private val TRAILING_PUNCTUATION = listOf('.', ',', '!', '?', '-', '=')
    /**
     * Applied in list order, each pair replacing every occurrence; for example "a , b" becomes "a,
     * b".
     */
    private val SPACING_FIXES = listOf<Pair<String, String>>(
        Pair(" , ", ", "),
        Pair("  , ", ", "),
        Pair("   , ", ", "),
        Pair(" . ", ". "),
        Pair("  . ", ". "),
        Pair("   . ", ". "),
        Pair("  ", " "),
        Pair("   ", " ")
    )

    // Regex patterns
    private val MINUTE_MARK_PATTERN = Pattern.compile("""((?<!(:\s?))((\d+)?\s?[+<>]))?\s?\d+["']""")
    /**
     * Tried first so that "1.5:2.5" is taken whole rather than as "5:2" by the plain pattern.
     */
    private val DECIMAL_SCORE_PATTERN = Pattern.compile("""\d*\.\d*:\d*\.\d*""")
    /**
     * Matches fraction scores such as "1/2:3/4".
     */
    private val FRACTION_SCORE_PATTERN = Pattern.compile("""\d*/\d*:\d*/\d*""")
    /**
     * Both digit runs are optional, so a lone ":" also matches; findGroupPair skips such matches.
     */
    private val SCORE_PATTERN = Pattern.compile("""\d*:\d*""")

    /**
     * Returns an all-empty MatchInfo with a null score when every part is null or blank.
     */
    fun parseMatchInfo(parts: List<String?>, isLive: Boolean): MatchInfo {
        // 1. Merge parts
        var merged = ""
        // Null and blank parts are skipped. The joined text is trimmed before each append, and ".
        // " is used unless it already ends with ".". For example, ["1st half", null, "Corner."]
        // gives ". 1st half. Corner."; the leading ". " is removed later by
        // stripLeadingPunctuation.
        for (part in parts) {
            merged = merged.trim()
            if (!part.isNullOrBlank()) {
                val separator = if (merged.endsWith(".")) " " else ". "
                merged = "$merged$separator$part"
            }
        }
        if (merged.isBlank()) return MatchInfo("", null, "", BallOwner.UNKNOWN)

        var remainingInfo = merged

        // 2. Extract Current Minute
        val currentMinute = matchGroup(MINUTE_MARK_PATTERN, remainingInfo)

        // 3. Extract Current Score
        val currentScorePair = if (isLive) findGroupPair(remainingInfo) else null
        // The score is rebuilt from the trimmed sides, e.g. "Score 2:1, 45'" gives ("2", "1") and
        // "2:1", so it can be removed from the text.
        val currentScore = currentScorePair?.let { "${it.first}:${it.second}" } ?: ""

        // 4. Remove extracted parts from info
        if (currentMinute.isNotBlank()) remainingInfo = remainingInfo.replace(currentMinute, "")
        // replace removes every occurrence of the score string, not only the matched one, just as
        // the minute text was removed on the line before.
        if (currentScore.isNotBlank()) remainingInfo = remainingInfo.replace(currentScore, "")

        // 5. Normalize remaining text
        val normalizedInfo = when {
            // If any cleanup step throws, the trimmed but otherwise untouched text is used.
            remainingInfo.isBlank() -> ""
            else -> runCatching {
                // Spacing is fixed first so that punctuation exposed by collapsed spaces is then
                // stripped from both ends.
                remainingInfo
                    .trim()
                    .let(::normalizeSpacing)
                    .let(::stripLeadingPunctuation)
                    .let(::stripTrailingPunctuation)
            }.getOrDefault(remainingInfo.trim())
        }

        // 6. Ball Owner Logic
        val ballOwner = when {
            // "#1" is checked first, so text holding both markers gives TEAM1.
            normalizedInfo.contains("#1") -> BallOwner.TEAM1
            normalizedInfo.contains("#2") -> BallOwner.TEAM2
            else -> BallOwner.UNKNOWN
        }

        // Double quotes in the minute become apostrophes, e.g. 45" becomes 45'. The score pair is
        // null for non-live matches or when no pattern fits.
        return MatchInfo(
            currentMinute.replace("\"", "'"),
            currentScorePair,
            normalizedInfo,
            ballOwner
        )
    }

    // --- Private Helpers ---

    private fun findGroupPair(input: String): Pair<String, String>? {
        // Try patterns in order: Decimal -> Fraction -> Standard
        return sequenceOf(
            DECIMAL_SCORE_PATTERN,
            FRACTION_SCORE_PATTERN,
            SCORE_PATTERN
        ).firstNotNullOfOrNull { pattern ->
            runCatching {
                val matcher = pattern.matcher(input)
                var pair: Pair<String, String>? = null
                // A match with an empty side, such as a lone ":", is skipped and the next match is
                // tried; if none fits, null lets the next pattern be tried.
                while (pair == null && matcher.find()) {
                    // Each side is trimmed and must be non-blank; for "1.5:2.5" the pair is
                    // ("1.5", "2.5").
                    val parts = matcher.group(0)?.trim()?.split(":")
                    val home = parts?.getOrNull(0)?.trim()?.takeIf { part -> part.isNotBlank() }
                    val away = parts?.getOrNull(1)?.trim()?.takeIf { part -> part.isNotBlank() }
                    if (home != null && away != null) pair = Pair(home, away)
                }
                pair
            }.getOrNull()
        }
    }

    /**
     * Only the first match is returned, trimmed; no match or any exception gives "".
     */
    private fun matchGroup(pattern: Pattern, input: String): String = runCatching {
        val matcher = pattern.matcher(input)
        if (matcher.find()) {
            matcher.group(0)?.trim() ?: ""
        } else ""
    }.getOrDefault("")

    /**
     * Input is trimmed before and after the replacements, and blank input gives "".
     */
    private fun normalizeSpacing(text: String) = when {
        text.trim().isEmpty() -> text.trim()
        else -> SPACING_FIXES.fold(text.trim()) { acc, (from, to) ->
            if (acc.contains(from)) acc.replace(from, to) else acc
        }.trim()
    }

    /**
     * Removes end characters one at a time, trimming after each, until the last character is not
     * in the list; "Goal!?." gives "Goal".
     */
    private fun stripTrailingPunctuation(text: String): String {
        var result = text.trim()
        if (result.isEmpty()) return ""

        TRAILING_PUNCTUATION.firstOrNull { result.last() == it }?.let {
            result = result.dropLast(1)
            result = stripTrailingPunctuation(result)
        }

        return result
    }

    /**
     * Mirrors the trailing strip at the start, so ". 1st half" gives "1st half"; blank input gives
     * "".
     */
    private fun stripLeadingPunctuation(text: String): String {
        var result = text.trim()

        when {
            result.isEmpty() -> return ""
        }

        TRAILING_PUNCTUATION.firstOrNull { result.first() == it }?.let {
            result = result.drop(1)
            result = stripLeadingPunctuation(result)
        }

        return result
    }
}
