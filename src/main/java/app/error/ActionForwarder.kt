/*
 * Forwards each action to the host's parent fragment, dropped if that parent isn't an
 * ActionHandler.
 */
package app.error

import navigation.ActionHandler
import navigation.NavAction

class ActionForwarder(
    val host: ErrorPageFragment
) : ActionHandler {

    override fun handle(action: NavAction) {
        (host.parentFragment as? ActionHandler)?.handle(action)
    }
}
