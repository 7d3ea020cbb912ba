/*
 * When a pager page is selected, this passes that page's sport to the fragment's LiveViewModel.
 * Positions out of range, items that are not SportProvider and items without a sport are ignored.
 */
package live

import androidx.viewpager2.widget.ViewPager2
import com.work.app.ui.liveFlow.LiveFragment
import app.list.FragmentPageAdapter
import app.ui.items.SportProvider

internal class SportPageChangeListener(
    private val adapterItems: FragmentPageAdapter,
    private val fragment: LiveFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        (adapterItems.items.getOrNull(position) as? SportProvider)?.sport?.let {
            fragment.liveViewModel.selectSport(it)
        }
    }
}
