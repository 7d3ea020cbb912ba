/*
 * Wraps a MatchViewModel as a no-argument function that asks it to refresh its statistics whenever
 * invoked.
 */
package app.match2

import com.work.app.ui.matchFlow.MatchViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MatchFlowRefreshFunction(
    arity: Int,
    receive: Any,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receive, owner, name, signature, flags
), Function0<Any?> {

    /**
     * The receiver must be a MatchViewModel, or the cast throws.
     */
    override fun invoke() {
        (receiver as MatchViewModel).wannaRefreshStatistics()
    }
}
