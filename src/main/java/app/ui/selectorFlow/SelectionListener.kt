/*
 * Declares the callback run when a selection is applied, and a helper that walks a fragment and
 * its nested children depth-first, collecting each one that implements it.
 */
package app.ui.selectorFlow

import androidx.fragment.app.Fragment

interface SelectionListener {
    fun applySelection()

    object FragmentCollector {
        fun collectSelectorFragments(fragment: Fragment): ArrayList<SelectionListener> {
            val result = ArrayList<SelectionListener>()
            if (fragment is SelectionListener) result.add(fragment)
            for (child in fragment.childFragmentManager.fragments) {
                result.addAll(collectSelectorFragments(child))
            }
            return result
        }
    }
}
