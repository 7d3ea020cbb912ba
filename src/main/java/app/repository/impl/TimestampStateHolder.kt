package app.repository.impl

import app.filter2.TimestampPreference
import com.google.android.gms.internal.measurement.g0_2
import kotlinx.coroutines.flow.MutableStateFlow

internal class TimestampStateHolder : TimestampPreference {

    override val sportsFlow = MutableStateFlow(g0_2.v())

    /**
     * Always equal to sportsFlow's current value.
     */
    override val updatedAt: Long get() = sportsFlow.value

    /**
     * Starts as an empty string.
     */
    override val sportsCount = MutableStateFlow("")
}
