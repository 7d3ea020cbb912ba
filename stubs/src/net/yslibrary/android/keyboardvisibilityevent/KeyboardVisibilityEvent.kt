// Stand-in for net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
// (net.yslibrary.keyboardvisibilityevent, not served here): a global-layout listener on the
// activity's content view compares the visible window frame with the root view's height and
// reports each change of keyboard visibility until the activity is destroyed.
package net.yslibrary.android.keyboardvisibilityevent

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object KeyboardVisibilityEvent {
    private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15

    @JvmStatic
    fun setEventListener(activity: Activity, lifecycleOwner: LifecycleOwner, listener: KeyboardVisibilityEventListener) {
        val activityRoot = getActivityRoot(activity)
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpened = isKeyboardVisible(activity)

            override fun onGlobalLayout() {
                val isOpen = isKeyboardVisible(activity)
                if (isOpen == wasOpened) return
                wasOpened = isOpen
                listener.onVisibilityChanged(isOpen)
            }
        }
        activityRoot.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activityRoot.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }

    @JvmStatic
    fun <A> setEventListener(activity: A, listener: KeyboardVisibilityEventListener) where A : Activity, A : LifecycleOwner =
        setEventListener(activity, activity, listener)

    @JvmStatic
    fun isKeyboardVisible(activity: Activity): Boolean {
        val visibleFrame = Rect()
        val activityRoot = getActivityRoot(activity)
        activityRoot.getWindowVisibleDisplayFrame(visibleFrame)
        val location = IntArray(2)
        getContentRoot(activity).getLocationOnScreen(location)
        val screenHeight = activityRoot.rootView.height
        val heightDiff = screenHeight - visibleFrame.height() - location[1]
        return heightDiff > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }

    private fun getContentRoot(activity: Activity): ViewGroup =
        activity.findViewById(android.R.id.content)

    private fun getActivityRoot(activity: Activity): View =
        getContentRoot(activity).getChildAt(0)
}
