package app.stories

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.list.FragmentItem
import com.work.app.model.AllStories
import com.work.app.ui.storiesFlow.fragment.StoryPageFragment

/**
 * The pages of one story group: a page an element, in the group's order.
 */
class StoriesProviderImpl : StoriesProvider {
    override fun provide(stories: AllStories.Stories): List<FragmentItem> = stories.elements.map(::StoryPage)

    /**
     * One pager page: the element's fragment, with the element stored under its class name.
     */
    private class StoryPage(private val element: AllStories.Element) : FragmentItem() {
        override val itemId: Long = element.source.id.hashCode().toLong()

        override fun createFragment(): Fragment =
            StoryPageFragment().apply { arguments = bundleOf(AllStories.Element::class.java.name to element) }
    }
}
