package com.work.app.ui.storiesFlow.fragment.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import com.work.app.model.AllStories
import com.work.app.uiCore.widget.errorView.ErrorView
import app.stories2.StoriesFragment2
import storypage.StoryView

class StoryVideoFragmentView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), StoryView {

    /**
     * Both are lateinit and read only through getters; access before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: StoriesFragment2
    private lateinit var _element: AllStories.Element
    private var startTime: Long = 0L
    private var pauseTime: Long = 0L

    // Inflates the layout and checks that all required views are present
    init {
        // Same checks as the image page plus the PlayerView. id names the first missing view in
        // the exception.
        View.inflate(context, 2131558697, this)
        run {
            var id = 2131361981
            if (ViewBindings.findChildViewById<AppCompatTextView>(this, 2131361981) != null) {
                id = 2131362113
                if (ViewBindings.findChildViewById<ErrorView>(this, 2131362113) != null) {
                    id = 2131362480
                    if (ViewBindings.findChildViewById<PlayerView>(this, 2131362480) != null) {
                        id = 2131362489
                        if (ViewBindings.findChildViewById<ProgressBar>(this, 2131362489) != null) {
                            id = 2131362502
                            if (ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362502) != null) {
                                id = 2131362754
                                if (ViewBindings.findChildViewById<View>(this, 2131362754) != null) {
                                    id = 2131362755
                                    if (ViewBindings.findChildViewById<View>(this, 2131362755) != null) {
                                        // Every view exists; only presence matters, the found
                                        // views are discarded.
                                        return@run
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    private val storiesFragment: StoriesFragment2 get() = fragment

    override val element: AllStories.Element get() = _element

    override val time: Long
        get() {
            var time = 0L
            // Equal stamps, including both still 0, give 0. With startTime 3000 and pauseTime 5000
            // the result is now minus 5000; with startTime 5000 and pauseTime 3000 it is 2000.
            if (startTime != pauseTime) {
                time = if (startTime < pauseTime) System.currentTimeMillis() - pauseTime else startTime - pauseTime
            }
            return time
        }

}
