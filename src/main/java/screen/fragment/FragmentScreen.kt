/*
 * Singleton list entry with a fixed id that builds a new FavouriteMatchesLoadingFragment each time
 * one is requested.
 */
package screen.fragment

import androidx.fragment.app.Fragment
import app.list.FragmentItem
import favourites.FavouriteMatchesLoadingFragment

object FragmentScreen : FragmentItem() {

    const val SCREEN_ID = -80098L

    override fun createFragment(): Fragment {
        return FavouriteMatchesLoadingFragment()
    }

    override val itemId: Long get() = SCREEN_ID
}
