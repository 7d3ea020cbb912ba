package app.settings2

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the favourites guide was already shown.
 */
interface FavouriteGuideStorage {
    val guideShownState: StateFlow<Boolean>
    fun markGuideShown()
}
