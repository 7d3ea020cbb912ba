/*
 * Shows one story element as a still picture on a StoryView page. Construction inflates the layout
 * into this FrameLayout and checks seven child views in a fixed order, throwing with the resource
 * name of the first one missing. setElement must run before element is read: it stores the
 * element, wires the shared story controls, and starts a Glide load into the image view. The load
 * listener hides the progress bar in both outcomes and also reveals the error view on failure. A
 * picture has no playback, so time is always zero.
 */
package com.work.app.ui.storiesFlow.fragment.image

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import app.stories2.StoriesFragment2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.work.app.model.KoinHelper
import com.work.app.ui.storiesFlow.fragment.bindStoryControls
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.work.app.model.AllStories
import com.work.app.uiCore.widget.errorView.ErrorView
import storypage.StoryView

class StoryImageFragmentView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), StoryView {

    /**
     * Assigned by setElement; reading element before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _element: AllStories.Element

    // Inflates the layout and checks that all required views are present
    init {
        // Passing this as the root attaches the inflated children directly to this FrameLayout.
        View.inflate(context, 2131558696, this)
        run {
            // id follows the check in progress, so the exception names the first missing view.
            var id = 2131361981
            if (ViewBindings.findChildViewById<AppCompatTextView>(this, 2131361981) != null) {
                id = 2131362113
                if (ViewBindings.findChildViewById<ErrorView>(this, 2131362113) != null) {
                    id = 2131362243
                    if (ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362243) != null) {
                        id = 2131362489
                        if (ViewBindings.findChildViewById<ProgressBar>(this, 2131362489) != null) {
                            id = 2131362502
                            if (ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362502) != null) {
                                id = 2131362754
                                if (ViewBindings.findChildViewById<View>(this, 2131362754) != null) {
                                    id = 2131362755
                                    if (ViewBindings.findChildViewById<View>(this, 2131362755) != null) {
                                        // This leaves only the run block, so the throw below is
                                        // skipped and construction completes.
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

    override val element: AllStories.Element get() = _element
    /**
     * Always 0, because this page keeps no start or pause timestamps.
     */
    override val time: Long get() = 0L

    /** Shows [element]: its picture (from the stories cache when the feed loaded it already), its button and the taps. */
    fun setElement(element: AllStories.Element, fragment: StoriesFragment2) {
        // The element is assigned first, so element is readable from this point on.
        _element = element
        bindStoryControls(element, fragment)
        val progressBar = findViewById<View>(2131362489)
        // A null from getCachedImage falls back to loading element.source.url.
        Glide.with(this).load(KoinHelper.storiesCache.getCachedImage(element.source) ?: element.source.url)
            .listener(object : RequestListener<Drawable> {
                // Returning false leaves the rest of the failure to Glide's default handling of
                // the target.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    progressBar.isVisible = false
                    findViewById<View>(2131362113).isVisible = true
                    return false
                }

                // Returning false lets Glide put the drawable into the image view; returning true
                // would mean the listener consumed it and nothing would show.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    progressBar.isVisible = false
                    return false
                }
            })
            .into(findViewById<AppCompatImageView>(2131362243))
    }

}
