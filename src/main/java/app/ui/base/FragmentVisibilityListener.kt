package app.ui.base

import androidx.fragment.app.Fragment

/**
 * Implemented by [Fragment]s that are told when their visibility changes.
 */
interface FragmentVisibilityListener {
    /**
     * @param visible `true` when the screen becomes visible; `false` when it becomes hidden.
     */
    fun onVisibilityChanged(visible: Boolean)

    /**
     * Collects all [FragmentVisibilityListener]s from a [Fragment] tree.
     */
    object FragmentTreeCollector {

        /**
         * Recursively walks the fragment and its child fragments (via childFragmentManager.fragments)
         * and returns all that implement [FragmentVisibilityListener].
         *
         * @param fragment Fragment from which the traversal starts.
         */
        fun collectVisibleFragments(fragment: Fragment): ArrayList<Fragment> {
            // Each level builds its own list and merges it into its parent's list. Every listener
            // is collected, whether shown or not.
            val result = ArrayList<Fragment>()
            // The fragment comes before its children, giving depth-first pre-order.
            if (fragment is FragmentVisibilityListener) result.add(fragment)

            // Only fragments currently added to the child manager are walked. Reading
            // childFragmentManager requires the fragment to be attached.
            fragment.childFragmentManager.fragments.forEach { child ->
                result += collectVisibleFragments(child)
            }

            return result
        }
    }
}
