/*
 * A single-method functional interface that receives a NavAction, so a lambda can serve as the
 * handler.
 */
package navigation

fun interface ActionHandler {
    fun handle(action: NavAction)
}
