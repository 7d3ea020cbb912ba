// Stand-in for net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
// (net.yslibrary.keyboardvisibilityevent, not served here): told when the soft keyboard opens or closes.
package net.yslibrary.android.keyboardvisibilityevent

fun interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}
