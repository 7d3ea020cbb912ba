/*
 * Forwards ViewPager2 page selections to the results view model by looking up the adapter item at
 * the new position and selecting its sport.
 */
package app.results

import androidx.viewpager2.widget.ViewPager2
import app.list.FragmentPageAdapter
import app.ui.items.SportProvider
import com.work.app.ui.resultsFlow.ResultsFragment

internal class PageChangeListener(
    val adapter: FragmentPageAdapter,
    val fragment: ResultsFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // getOrNull yields null for a position outside the item list, and items that are not
        // SportProvider are ignored.
        val itemViewModel = adapter.items.getOrNull(position)
        val sport = (itemViewModel as? SportProvider)?.sport
        if (sport != null) fragment.viewModel.selectSport(sport)
    }
}
