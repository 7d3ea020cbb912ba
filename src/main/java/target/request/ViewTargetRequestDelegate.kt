package target.request

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.image.ViewTarget
import app.image.load.ImageLoader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.awaitStarted

/**
 * Ties a request for a [ViewTarget] to the attach state of its view and to the [Lifecycle].
 */
class ViewTargetRequestDelegate(
    val request: ImageLoader,
    val target: ImageRequest,
    val view: ViewTarget<*>,
    val lifecycle: Lifecycle?,
    val job: Job
) : RequestDelegate, DefaultLifecycleObserver {

    override fun start() {
        // Observe the lifecycle.
        lifecycle?.addObserver(this)
        // Removing before adding puts the view's observer after this delegate in dispatch order;
        // adding alone is ignored if it is already registered.
        if (view is LifecycleObserver) {
            lifecycle?.removeObserver(view)
            lifecycle?.addObserver(view)
        }

        // Replace the existing request.
        val requestManager = view.view.requestManager
        // The previous delegate is released first, so its job is cancelled and its observers are
        // detached before this one takes over.
        requestManager.delegate?.release()
        requestManager.delegate = this
    }

    /**
     * A detached view still gets this delegate registered, so a later attach enqueues the request
     * again before the cancellation is thrown.
     */
    override fun dispose() {
        // Check that the target is still attached to a window.
        if (!view.view.isAttachedToWindow) {
            val requestManager = view.view.requestManager
            requestManager.delegate?.release()
            requestManager.delegate = this
            throw CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }

    /**
     * Without a lifecycle the request proceeds at once.
     */
    override suspend fun await() {
        if (lifecycle != null) {
            lifecycle.awaitStarted()
        }
    }

    override fun restart() {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    fun release() {
        // Cancel any in progress work.
        job.cancel()

        // Remove the target's lifecycle observer.
        if (view is LifecycleObserver && lifecycle != null) {
            lifecycle.removeObserver(view)
        }

        // Remove the listener from the lifecycle.
        lifecycle?.removeObserver(this)
    }

    /**
     * The manager may hold a newer delegate, so it is released through the manager rather than
     * directly. A pending clear is cancelled so only one runs, on the main thread.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val requestManager = view.view.requestManager
        synchronized(requestManager) {
            // NOTE: Do NOT assume this is the current RequestDelegate.
            requestManager.job?.cancel()
            requestManager.job = GlobalScope.launch(Dispatchers.Main.immediate) {
                requestManager.delegate?.release()
                requestManager.delegate = null
            }
            // The result is cleared at once, while the delegate is cleared later.
            requestManager.result = null
        }

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }


}
