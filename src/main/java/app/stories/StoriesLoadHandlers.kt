package app.stories

import android.graphics.drawable.Drawable
import com.work.app.model.PromoMedia
import com.work.app.model.logger
import java.io.File

/**
 * The first image of the selected story is loaded: the story is handed on to be opened.
 */
internal class ImageSuccessHandler(
    private val component: StoriesViewModelComponent,
    private val index: Int,
    private val stories: PromoMedia.Stories,
    private val allStories: ArrayList<PromoMedia.Stories>,
) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        component.checkAwaitStoriesAndSend(index, stories, allStories)
    }
}

/**
 * The first image of the selected story failed to load: the failure is logged and the story is
 * still opened, where the viewer shows its own error state.
 */
internal class ImageFailureHandler(
    private val component: StoriesViewModelComponent,
    private val index: Int,
    private val stories: PromoMedia.Stories,
    private val allStories: ArrayList<PromoMedia.Stories>,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.log(error, "StoriesPresenter")
        component.checkAwaitStoriesAndSend(index, stories, allStories)
    }
}

/**
 * The first video of the selected story is downloaded: the story is handed on to be opened.
 */
internal class VideoSuccessHandler(
    private val component: StoriesViewModelComponent,
    private val index: Int,
    private val stories: PromoMedia.Stories,
    private val allStories: ArrayList<PromoMedia.Stories>,
) : (File) -> Unit {
    override fun invoke(file: File) {
        component.checkAwaitStoriesAndSend(index, stories, allStories)
    }
}

/**
 * The first video of the selected story failed to download: the failure is logged and the story
 * is still opened, where the viewer shows its own error state.
 */
internal class VideoFailureHandler(
    private val component: StoriesViewModelComponent,
    private val index: Int,
    private val stories: PromoMedia.Stories,
    private val allStories: ArrayList<PromoMedia.Stories>,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.log(error, "StoriesPresenter")
        component.checkAwaitStoriesAndSend(index, stories, allStories)
    }
}
