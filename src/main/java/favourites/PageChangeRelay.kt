package favourites

import androidx.viewpager2.widget.ViewPager2
import app.list.FragmentPageAdapter
import app.match.listener.SportListener
import app.ui.items.SportProvider

/**
 * Hands the sport of each page the pager settles on to the listener. Positions outside the items,
 * and pages that are not a SportProvider, are ignored.
 */
class PageChangeRelay(
    private val adapter: FragmentPageAdapter,
    private val listener: SportListener,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val sport = (adapter.items.getOrNull(position) as? SportProvider)?.sport
        if (sport != null) listener.onSportSelected(sport)
    }
}
