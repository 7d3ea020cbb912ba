package app.stories

import app.list.FragmentItem
import com.work.app.model.AllStories

/**
 * Supplies the pages of the stories pager; StoriesFragment2 injects it and hands the pages to its
 * FragmentPageAdapter.
 */
interface StoriesProvider {
    fun provide(stories: AllStories.Stories): List<FragmentItem>
}
