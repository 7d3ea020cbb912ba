/*
 * The five screens a matches list can be opened from.
 */
package com.work.app.model

enum class MatchesFrom {
    LIVE_SCREEN,
    SEARCH_SCREEN,
    FAVOURITES_SCREEN,
    CHAMP_MATCHES_SCREEN,
    RESULTS_SCREEN,
}
