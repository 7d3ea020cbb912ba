package app.stories2

import com.work.app.ui.storiesFlow.StoriesFragmentView
import com.work.app.uiCore.widget.stories.StoriesProgressesView

/**
 * Receives selection events from the progress strip, which is registered in StoriesFragment2.
 */
class StoryProgressListener(private val view: StoriesFragmentView) :
    StoriesProgressesView.ProgressListener {
    override fun onStorySelected(elementId: String) {
        // Requires the view model to be set; the tapped bar's element is shown
        val viewModel = view.viewModel
        viewModel.selectElement(elementId)
    }
}
