package app.ui.common2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentExt {

    /**
     * The fragment's child manager, or null while the fragment is not added or its state is saved.
     */
    @JvmStatic
    fun getChildManager(fragment: Fragment?): FragmentManager? {
        if (fragment == null || !fragment.isAdded) return null
        return fragment.childFragmentManager.takeIf { !it.isStateSaved && !it.isDestroyed }
    }
}

fun Fragment?.getChildManager(): FragmentManager? = FragmentExt.getChildManager(this)
