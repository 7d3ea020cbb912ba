/*
 * Records in SharedPreferences whether the favourite guide has been shown, and mirrors that flag
 * in a StateFlow.
 */
package app.storage

import android.content.SharedPreferences
import app.settings2.FavouriteGuideStorage
import app.ui.common2.putBooleanPref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class FavouriteGuideStorageImpl(
    private val preferences: SharedPreferences
) : FavouriteGuideStorage {

    /**
     * Seeded once from preferences, with false if the key is absent, and never re-read.
     */
    private val guideShownFlow = MutableStateFlow(
        value = preferences.getBoolean(
            KEY_MMSI_FAVOURITE_GUIDE_WAS_SHOWN,
            false
        )
    )

    override val guideShownState: StateFlow<Boolean> = guideShownFlow

    override fun markGuideShown() {
        // A repeat call does nothing, so preferences are written at most once per instance.
        if (guideShownFlow.value) return
        
        preferences.putBooleanPref(KEY_MMSI_FAVOURITE_GUIDE_WAS_SHOWN, true)
        guideShownFlow.value = true
    }

    private companion object {
        private const val KEY_MMSI_FAVOURITE_GUIDE_WAS_SHOWN =
            "mmsi_favourite_guide_was_shown"
    }
}
