package app.ui.actions2

/**
 * Whose time filter the sheet shows and changes: the main matches', a championship's or the
 * favourites'.
 */
enum class TimeFilterSource {
    MAIN_MATCHES,
    CHAMP_MATCHES,
    FAVOURITE_MATCHES
}
