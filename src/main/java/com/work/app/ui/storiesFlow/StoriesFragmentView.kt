package com.work.app.ui.storiesFlow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.work.app.uiCore.widget.stories.StoriesProgressesView
import databinding.StoriesViewBinding
import app.stories2.StoriesFragment
import app.stories2.StoriesFragment2
import app.stories2.StoriesViewModel
import app.stories2.StoryPageChangeCallback
import storypage.StoryView
import utils.pageViews

class StoriesFragmentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    lateinit var fragment: StoriesFragment2
    lateinit var viewModel: StoriesViewModel

    private var startTime: Long = 0L
    private var pauseTime: Long = 0L

    /**
     * Built during construction; fragment and viewModel are lateinit and must be assigned before
     * any method that reads them.
     */
    val gestureListener: StoryPageChangeCallback = StoryPageChangeCallback(this)

    // Inflates the layout and checks that all required views are present
    val binding: StoriesViewBinding = run {
        // Attaches the layout to this view, so the lookups below search its own children.
        View.inflate(context, 2131558694, this)
        // id tracks the view checked last, so the exception names the first one missing.
        var id = 2131362016
        val buttonClose = ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362016)
        if (buttonClose != null) {
            id = 2131362636
            val progressesView = ViewBindings.findChildViewById<StoriesProgressesView>(this, 2131362636)
            if (progressesView != null) {
                id = 2131362815
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(this, 2131362815)
                if (viewPager != null) {
                    return@run StoriesViewBinding(this, buttonClose, progressesView, viewPager)
                }
            }
        }
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // Closes the stories screen
    fun onCloseClick(view: View) {
        // Does nothing unless the fragment's activity is a StoriesFragment; finishAfterTransition
        // lets any exit transition run first.
        allStoriesActivity?.let { storiesActivity ->
            storiesActivity.validateStoryViews()
            storiesActivity.finishAfterTransition()
        }
    }

    /**
     * Pages that are not StoryView map to null instead of being dropped, so list positions match
     * pager positions.
     */
    private fun getIStoryViews(): List<StoryView?> = binding.pager.pageViews.map { it as? StoryView }
    /**
     * Reading fragment before it is assigned throws UninitializedPropertyAccessException.
     */
    private val allStoriesActivity: StoriesFragment? get() = fragment.activity as? StoriesFragment

    // Requires viewModel to be initialized; the id of the element shown
    fun getCurrentElementId(): String {
        val viewModel = viewModel
        return viewModel.currentElement.source.id
    }

    /** The group has ended: the last group closes the viewer, any other opens the next group. */
    fun onStoriesFinished() {
        if (viewModel.stories.isLast) onCloseClick(this) else allStoriesActivity?.showNextStories()
    }

    fun pauseByLifecycle() {
        startTime = System.currentTimeMillis()
        setFlags(isPausedByLifecycle = true)
    }

    fun resumeByLifecycle() {
        pauseTime = System.currentTimeMillis()
        setFlags(isPausedByLifecycle = false)
    }

    // Requires viewModel to be initialized; a held touch pauses the shown element
    fun setIsPausedByTouch(value: Boolean) {
        val viewModel = viewModel
        viewModel.setPausedByTouch(value)
    }

    // Requires viewModel to be initialized; the fragment's pause and resume pause and resume the shown element
    private fun setFlags(isPausedByLifecycle: Boolean) {
        val viewModel = viewModel
        viewModel.setPausedByLifecycle(isPausedByLifecycle)
    }

    fun getTime(): Long {
        // Equal stamps, including both still 0, give 0. If pauseTime is later, the result is now
        // minus pauseTime; otherwise startTime 5000 and pauseTime 3000 give 2000.
        return if (startTime == pauseTime) 0L else {
            val end = if (startTime < pauseTime) System.currentTimeMillis() else startTime
            end - pauseTime
        }
    }

}
