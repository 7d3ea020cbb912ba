package app.match

import app.response.MatchResultDto

/**
 * The score pair found by the pattern in the first result entry name that holds one, or null.
 */
fun findPair(pattern: String, results: List<MatchResultDto>): Pair<String, String>? =
    results.firstNotNullOfOrNull { RegexPairMatcher.findGroupPair(it.entryName, pattern) }
