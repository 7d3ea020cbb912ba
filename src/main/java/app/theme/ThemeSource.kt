package app.theme

/**
 * The theme source key of AppModule (its definition builds the search history); nothing resolves
 * it yet.
 */
class ThemeSource
