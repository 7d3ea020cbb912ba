package app.util

/**
 * Splits a "Home - Away" name into its two teams; a name without " - " gives it whole as the home
 * team and an empty away team.
 */
fun String.parseTeamNames(): Pair<String, String> {
    val parts = split(" - ", limit = 2)
    return parts[0] to parts.getOrElse(1) { "" }
}
