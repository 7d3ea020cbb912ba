/*
 * Loads five debug flags from SharedPreferences into a state flow at construction, each defaulting
 * to false. Every setter compares the new value with the current one and returns early when
 * nothing changes. Otherwise it writes the preference first and then publishes a copy of Flags
 * with that one field replaced. Only four flags have setters here; alwaysShowErrorWhenAddToCoupon
 * is only read.
 */
package app.storage

import android.content.SharedPreferences
import app.settings2.FlagsStorage
import app.ui.common2.putBooleanPref
import com.work.app.model.Flags
import kotlinx.coroutines.flow.MutableStateFlow

class FlagsStore(
    private val preferences: SharedPreferences,
) : FlagsStorage {
    private val flagsState: MutableStateFlow<Flags>
    /**
     * Same instance as flagsState, so values assigned through getFlagsFlow() reach the state but
     * not the preferences.
     */
    private val flagsFlow: MutableStateFlow<Flags>

    init {
        val loadedFlags = Flags(
            isLogEnabled = preferences.getBoolean("flag_isLogEnabled", false),
            showCleanNetworkError = preferences.getBoolean("flag_showCleanNetworkError", false),
            showSplashScreenDebugInfo = preferences.getBoolean("flag_show_splash_screen_debug_info", false),
            isLogNetworkTrafficEnabled = preferences.getBoolean("flag_isLogNetworkTrafficEnabled", false),
            alwaysShowErrorWhenAddToCoupon = preferences.getBoolean("flag_alwaysShowErrorWhenAddToCoupon", false)
        )
        flagsState = MutableStateFlow(loadedFlags)
        flagsFlow = flagsState
    }

    override fun setLogNetworkTrafficEnabled(value: Boolean) {
        val flags = getFlags()
        // Returning early on an equal value avoids a needless preference write; MutableStateFlow
        // would drop an equal value anyway.
        if (value == flags.isLogNetworkTrafficEnabled) {
            return
        }
        val key = "flag_isLogNetworkTrafficEnabled"
        preferences.putBooleanPref(key, value)
        val updated = flags.copy(isLogNetworkTrafficEnabled = value)
        flagsState.value = updated
    }

    override fun getFlagsFlow(): MutableStateFlow<Flags> = flagsFlow

    override fun setShowSplashScreenDebugInfo(value: Boolean) {
        val flags = getFlags()
        if (value == flags.showSplashScreenDebugInfo) {
            return
        }
        // This key must match the one read in init, or the setting would not survive a restart.
        val key = "flag_show_splash_screen_debug_info"
        preferences.putBooleanPref(key, value)
        val updated = flags.copy(showSplashScreenDebugInfo = value)
        flagsState.value = updated
    }

    override fun getFlags(): Flags = flagsState.value

    override fun setLogEnabled(value: Boolean) {
        val flags = getFlags()
        if (value == flags.isLogEnabled) {
            return
        }
        val key = "flag_isLogEnabled"
        preferences.putBooleanPref(key, value)
        val updated = flags.copy(isLogEnabled = value)
        flagsState.value = updated
    }

    override fun setShowCleanNetworkError(value: Boolean) {
        val flags = getFlags()
        if (value == flags.showCleanNetworkError) {
            return
        }
        val key = "flag_showCleanNetworkError"
        preferences.putBooleanPref(key, value)
        val updated = flags.copy(showCleanNetworkError = value)
        flagsState.value = updated
    }
}
