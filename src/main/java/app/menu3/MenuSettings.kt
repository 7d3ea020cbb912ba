package app.menu3

/**
 * The menu settings key of MiscModule (its definition builds FeatureFlags); nothing resolves it
 * yet.
 */
class MenuSettings
