/*
 * Supplies a list item that builds a new ContentFragment on each call, with an id taken from the
 * shared instance's hash code.
 */
package app.sport.tabs

import androidx.fragment.app.Fragment
import app.list.FragmentItem
import app.ui.fragment.ContentFragment

class MatchesTab : FragmentItem() {

    /**
     * Every MatchesTab, not only the shared instance, reports that instance's hash as its id.
     */
    override val itemId: Long get() = instance.hashCode().toLong()

    override fun createFragment(): Fragment = ContentFragment()
    companion object {
        val instance = MatchesTab()
    }
}
