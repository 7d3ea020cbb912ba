package app.stories

import com.work.app.model.navCmd.StoriesNavCmd

/**
 * Listener built for StoriesPresenter; kind 0 receives each AwaitStories from storiesLiveData and
 * opens the stories viewer at the selected story.
 */
internal class ListenerFactory(
    private val kind: Int,
    private val presenter: StoriesPresenter,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val awaitStories = value as AwaitStories
        presenter.fragment.viewModel.navigate(
            StoriesNavCmd(
                options = null,
                stories = awaitStories.allStories,
                fromScreen = presenter.viewModelComponent.screen,
                initialStoriesId = awaitStories.storiesId
            )
        )
    }
}
