package binder

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Child view lookups for hand-written bindings: null when no descendant has the id.
 */
object ViewFinder {

    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun <T : View> findChildView(id: Int, view: View): T? = findChildViewById(id, view)
}
