package app.timestamp

import com.work.api.model.MatchStatus

/**
 * Reads a live status code as the MatchStatus of the same position; a missing or unknown code
 * counts as suspended.
 */
fun Int?.toMatchStatus(): MatchStatus =
    this?.let { MatchStatus.entries.getOrNull(it) } ?: MatchStatus.SUSPENDED
