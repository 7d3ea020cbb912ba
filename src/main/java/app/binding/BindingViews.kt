package app.binding

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Child view lookups for the binding classes: null when no descendant has the id. Callers cast
 * the view to the class they expect.
 */
object BindingViews {

    @JvmStatic
    fun findChildView(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun findView(id: Int, view: View): View? = findChildView(id, view)
}
