/*
 * Forwards each action to the parent holder's current callback, dropping it when none is set.
 */
package app.factories

import navigation.ActionHandler
import navigation.NavAction

class ActionForwarder(val parent: PaddedItemHolder) : ActionHandler {
    override fun handle(action: NavAction) {
        parent.callback?.handle(action)
    }
}
