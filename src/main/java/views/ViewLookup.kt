package views

import android.view.View
import binder.ViewFinder

/**
 * Child view lookups for the widgets: null when no descendant has the id.
 */
object ViewLookup {

    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? = ViewFinder.findChildViewById(id, view)

    @JvmStatic
    fun <T : View> findChild(id: Int, view: View): T? = findChildViewById(id, view)
}
