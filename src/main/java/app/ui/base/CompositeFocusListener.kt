/*
 * Forwards each focus change to every listener held in its list, in list order.
 */
package app.ui.base

import android.view.View

class CompositeFocusListener(listeners: List<View.OnFocusChangeListener>) : View.OnFocusChangeListener {

    val listeners = ArrayList(listeners)  // копия переданного списка

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        listeners.forEach { it.onFocusChange(v, hasFocus) }
    }
}
