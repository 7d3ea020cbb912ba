package app.binding

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Child view lookups for the binding classes: null when no descendant has the id.
 */
object BindingViews {

    @JvmStatic
    fun <T : View> findChildView(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun <T : View> findView(id: Int, view: View): T? = findChildView(id, view)
}
