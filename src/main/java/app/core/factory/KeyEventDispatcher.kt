/*
 * Contract for receivers of KeyEvents that also report whether they are enabled.
 */
package app.core.factory

import android.view.KeyEvent

interface KeyEventDispatcher {

    fun dispatchKeyEvent(event: KeyEvent): Boolean

    fun isEnabled(): Boolean
}
