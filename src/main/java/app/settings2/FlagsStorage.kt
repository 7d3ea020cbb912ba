package app.settings2

import Qc.a0_2
import com.work.app.model.Flags

interface FlagsStorage {
    /**
     * Each flag has its own setter, and flags() reads them back as one Flags value.
     */
    fun flags(): Flags
    fun flagsFlow(): a0_2<Flags>
    fun setFirstFlag(value: Boolean)
    fun setSecondFlag(value: Boolean)
    fun setThirdFlag(value: Boolean)
    fun setFourthFlag(value: Boolean)
}
