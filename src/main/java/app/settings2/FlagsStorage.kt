package app.settings2

import kotlinx.coroutines.flow.StateFlow
import com.work.app.model.Flags

interface FlagsStorage {
    /**
     * Each flag has its own setter, and getFlags() reads them back as one Flags value.
     */
    fun getFlags(): Flags
    fun getFlagsFlow(): StateFlow<Flags>
    fun setLogEnabled(value: Boolean)
    fun setShowCleanNetworkError(value: Boolean)
    fun setShowSplashScreenDebugInfo(value: Boolean)
    fun setLogNetworkTrafficEnabled(value: Boolean)
}
