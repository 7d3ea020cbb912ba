/*
 * A handler for one UI message that returns whether it handled it. The handlers here return false
 * for types that are not theirs.
 */
package app.dialog2

import com.work.app.model.uiMessage.UIMessage

interface UIMessageHandler {
    fun handle(uiMessage: UIMessage): Boolean
}
