/*
 * Shows one story element as a video page, creates its ExoPlayer on first play, and measures play
 * time since the latest start. Construction inflates the layout and checks seven child views,
 * throwing with the resource name of the first one missing. setElement stores the fragment and
 * element and wires the shared controls; it must come before play, because preparePlayer reads
 * both. play builds the player once and then reuses it, pause keeps it, and release frees it so
 * that a later play builds a new one. The player's listener hides the progress bar, passes the
 * duration to the fragment's view model when ready, and shows the error view on failure.
 */
package com.work.app.ui.storiesFlow.fragment.video

import android.content.Context
import android.net.Uri
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.work.app.model.KoinHelper
import com.work.app.ui.storiesFlow.fragment.bindStoryControls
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
     * Set only by setElement; reading storiesFragment before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: StoriesFragment2
    private lateinit var _element: AllStories.Element
    /**
     * startTime is stamped by pause and pauseTime by play; time compares the two.
     */
    private var startTime: Long = 0L
    private var pauseTime: Long = 0L
    /**
     * Null before the first play and after release, which is how play knows to build a new player.
     */
    private var player: ExoPlayer? = null

    // Inflates the layout and checks that all required views are present
    init {
        // Passing this as the root attaches the inflated children directly to this view.
        View.inflate(context, 2131558697, this)
        run {
            // id follows the check in progress, so the exception names the first missing view.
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
                                        // This exits only the run block, skipping the throw.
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

    /**
     * Example: play at 1000 sets pauseTime to 1000, and a read at 4000 gives 3000; pause at 5000
     * sets startTime to 5000, so reads stay at 4000 until the next play.
     */
    override val time: Long
        get() {
            var time = 0L
            // Equal stamps give 0, including both still at 0 before any play or pause.
            if (startTime != pauseTime) {
                time = if (startTime < pauseTime) System.currentTimeMillis() - pauseTime else startTime - pauseTime
            }
            return time
        }

    /** Shows [element]: its button and taps now, its video once its page is shown. */
    fun setElement(element: AllStories.Element, fragment: StoriesFragment2) {
        this.fragment = fragment
        _element = element
        bindStoryControls(element, fragment)
    }

    /**
     * The element's video, from the stories cache file when downloaded already, else from its url;
     * its length, once read, runs the element's progress bar.
     */
    private fun preparePlayer(): ExoPlayer {
        val progressBar = findViewById<View>(2131362489)
        val cached = KoinHelper.storiesCache.getCachedVideo(element.source)
        // The player is built and bound to the PlayerView before media is set, so the view shows
        // it from the start.
        return ExoPlayer.Builder(context).build().also { player ->
            findViewById<PlayerView>(2131362480).apply {
                // This hides PlayerView's built-in playback controls.
                useController = false
                this.player = player
            }
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // READY can recur after buffering, so setDuration may be called again with the
                    // same id; the duration is only known from this state on.
                    if (playbackState != Player.STATE_READY) return
                    progressBar.isVisible = false
                    storiesFragment.viewModel.setDuration(element.source.id, player.duration)
                }

                override fun onPlayerError(error: PlaybackException) {
                    progressBar.isVisible = false
                    // The error view is shown only for player errors, which are also the only case
                    // that hides the bar without the duration being reported.
                    findViewById<View>(2131362113).isVisible = true
                }
            })
            // A cached file becomes a file Uri; when no file is cached, the element's url is
            // parsed instead.
            player.setMediaItem(MediaItem.fromUri(cached?.let(Uri::fromFile) ?: Uri.parse(element.source.url)))
            // prepare only starts loading; playback begins when play calls play().
            player.prepare()
        }
    }

    /** Plays while its page is the one shown. */
    fun play() {
        // Marks the start of a playing stretch for time.
        pauseTime = System.currentTimeMillis()
        (player ?: preparePlayer().also { player = it }).play()
    }

    fun pause() {
        // Marks the end of the stretch; the player is kept for a later resume.
        startTime = System.currentTimeMillis()
        player?.pause()
    }

    fun release() {
        // After release the reference is dropped, so the next play prepares a new player,
        // including a fresh listener and media item.
        player?.release()
        player = null
    }

}
