/*
 * Callbacks for navigating forward or back with parameter maps, and for showing a message by id.
 */
package app.dialog2

interface NavigationListener {
    fun navigate(params: Map<*, *>)
    fun goBack(params: Map<*, *>)
    fun showMessage(messageId: Int, params: Map<String, Any?>)
}
