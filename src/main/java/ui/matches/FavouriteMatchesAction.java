package ui.matches;

/**
 * The filter chips of the favourite matches screen: live only, uncompleted only, and the time
 * filter.
 */
public enum FavouriteMatchesAction {
    WithLive,
    WithUncompleted,
    TimeFilter
}
