package app.main2

/**
 * What a filter chip of the main feed acts on: the live toggle, the sport or the time filter.
 */
enum class FilterAction {
    LIVE_FILTER,
    SPORT_FILTER,
    TIME_FILTER
}
