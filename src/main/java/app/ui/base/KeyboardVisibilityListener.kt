package app.ui.base

import androidx.fragment.app.FragmentActivity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Tells every FragmentVisibilityListener in the activity's fragment trees when the soft keyboard
 * opens (true) or closes (false).
 */
class KeyboardVisibilityListener(private val activity: FragmentActivity) : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isOpen: Boolean) {
        activity.supportFragmentManager.fragments
            .flatMap { FragmentVisibilityListener.FragmentTreeCollector.collectVisibleFragments(it) }
            .forEach { (it as FragmentVisibilityListener).onVisibilityChanged(isOpen) }
    }
}
