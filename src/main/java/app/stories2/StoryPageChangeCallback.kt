package app.stories2

import androidx.viewpager2.widget.ViewPager2
import com.work.app.ui.storiesFlow.StoriesFragmentView

/**
 * Page-change callback bound to one stories view.
 */
class StoryPageChangeCallback(private val view: StoriesFragmentView) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Requires the view model to be set; the page shown becomes the shown element
        val viewModel = view.viewModel
        viewModel.select(position)
    }
}
