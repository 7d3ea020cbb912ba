/*
 * Chooses the TargetResult that ties a request's job to its target. For a view target, it locks
 * the view's request manager and either reuses the stored result with the new job attached, or
 * cancels the manager's pending job and stores a fresh ViewTargetResult. Any other target gets an
 * EmptyTargetResult.
 */
package app.image.load

import android.os.Looper
import app.image.ViewTarget
import kotlinx.coroutines.Job
import target.request.EmptyTargetResult
import target.request.ImageRequest
import target.request.TargetResult
import target.request.ViewTargetResult
import target.request.getRequestManager

object TargetResolver {

    fun resolveTarget(request: ImageRequest, prefetch: Job): TargetResult {
        val target = request.target
        return if (target is ViewTarget<*>) {
            val isPrefetch = target.view
            with(isPrefetch.getRequestManager()) {
                // The lock on the request manager keeps the read and replacement of result,
                // isAttached and job together when calls overlap.
                synchronized(this) {
                    val _result = result
                    // On the main thread the current result is reused once while the flag is set
                    if (_result != null && Looper.myLooper() == Looper.getMainLooper() && isAttached) {
                        // Clearing the flag means the next call creates a new result, even on the
                        // main thread.
                        isAttached = false
                        _result.job = prefetch
                        _result
                    } else {
                        // The manager's previous job is cancelled before its result is replaced.
                        job?.cancel(null)
                        job = null
                        ViewTargetResult(view, prefetch).apply {
                            result = this
                        }
                    }
                }
            }
        } else {
            EmptyTargetResult(prefetch)
        }
    }
}
