package target.request

import android.view.View
import kotlinx.coroutines.Deferred

/**
 * A [Disposable] for a request whose target is a view.
 */
class ViewTargetResult(
    val view: View,
    @Volatile override var job: Deferred<ImageResult>
) : Disposable
