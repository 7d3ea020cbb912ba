package app.results

import com.google.android.gms.internal.measurement.g0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Maps each source value to true when it differs from g0_2.v().
 */
class NotZeroFlow(source: StateFlow<Long>) : Flow<Boolean> by source.map({ it != g0_2.v() })
