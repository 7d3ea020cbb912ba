/*
 * Attaches one request manager to each view through a view tag and keeps the view's current
 * delegate, result and job. On attach it enqueues the delegate's request again, and on detach it
 * releases the delegate.
 */
package target.request

import android.view.View
import com.work.app.R
import kotlinx.coroutines.Job

private val requestManagerTagId = R.id.coil_request_manager

val View.requestManager: ViewTargetRequestManager
    get() {
        val tag = getTag(requestManagerTagId)
        // Fast path without locking; the check repeats inside the lock so two threads cannot
        // create two managers for one view.
        if (tag is ViewTargetRequestManager) return tag
        synchronized(this) {
            val existing = getTag(requestManagerTagId)
            if (existing is ViewTargetRequestManager) return existing
            val manager = ViewTargetRequestManager(this)
            // Registered once, at creation, so attach and detach events reach this manager.
            addOnAttachStateChangeListener(manager)
            setTag(requestManagerTagId, manager)
            return manager
        }
    }

/**
 * Tracks the current request of a view and enqueues it again when the view is attached.
 */
class ViewTargetRequestManager(
    val view: View
) : View.OnAttachStateChangeListener {

    var result: ViewTargetResult? = null
    var job: Job? = null
    var delegate: ViewTargetRequestDelegate? = null
    var isAttached: Boolean = false

    override fun onViewAttachedToWindow(view: View) {
        val delegate = delegate ?: return

        // Restart the current request.
        isAttached = true
        // Enqueues delegate.target through delegate.request on every attach.
        delegate.request.enqueue(delegate.target)
    }

    override fun onViewDetachedFromWindow(view: View) {
        // The delegate field is not cleared here, so a later attach enqueues the same request
        // again.
        delegate?.release()
    }


}
