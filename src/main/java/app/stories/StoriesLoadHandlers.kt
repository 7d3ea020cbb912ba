package app.stories

import android.graphics.drawable.Drawable
import com.work.app.model.PromoMedia
import com.work.app.model.logger
import java.io.File

/**
 * The first media of the selected story (an image or a video) is ready: the story is handed on to
 * be opened.
 */
internal class StoryMediaReadyHandler<T>(
    private val component: StoriesViewModelComponent,
    private val index: Int,
    private val stories: PromoMedia.Stories,
    private val allStories: ArrayList<PromoMedia.Stories>,
) : (T) -> Unit {
    override fun invoke(media: T) {
        component.checkAwaitStoriesAndSend(index, stories, allStories)
    }
}

/**
 * The first media of the selected story failed to load: the failure is logged and the story is
 * still opened, where the viewer shows its own error state.
 */
internal class StoryMediaFailureHandler(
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

internal typealias ImageSuccessHandler = StoryMediaReadyHandler<Drawable>
internal typealias VideoSuccessHandler = StoryMediaReadyHandler<File>
internal typealias ImageFailureHandler = StoryMediaFailureHandler
internal typealias VideoFailureHandler = StoryMediaFailureHandler
