/*
 * Describes a page: a stable id and a factory for the page's fragment.
 */
package app.list

import androidx.fragment.app.Fragment

abstract class FragmentItem {

    abstract val itemId: Long

    abstract fun createFragment(): Fragment
}
