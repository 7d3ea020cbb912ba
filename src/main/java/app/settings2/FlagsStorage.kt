package app.settings2

import kotlinx.coroutines.flow.StateFlow
import com.work.app.model.Flags

interface FlagsStorage {
    /**
     * Each flag has its own setter, and flags() reads them back as one Flags value.
     */
    fun flags(): Flags
    fun flagsFlow(): StateFlow<Flags>
    fun setFirstFlag(value: Boolean)
    fun setSecondFlag(value: Boolean)
    fun setThirdFlag(value: Boolean)
    fun setFourthFlag(value: Boolean)
}
