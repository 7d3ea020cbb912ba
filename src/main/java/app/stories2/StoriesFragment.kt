package app.stories2

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.list.FragmentItem
import app.list.FragmentPageAdapter
import com.work.app.model.AllStories

/**
 * The stories viewer. StoriesNavCmd starts it as an activity with the "allStories" extra; it pages
 * through the story groups, one StoriesFragment2 a group, from the group the user picked.
 */
class StoriesFragment : AppCompatActivity() {

    private val allStories: AllStories by lazy {
        @Suppress("DEPRECATION")
        requireNotNull(intent.getSerializableExtra("allStories") as AllStories?)
    }

    private lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = ViewPager2(this).apply { id = View.generateViewId() }
        setContentView(pager)
        pager.adapter = FragmentPageAdapter(this, allStories.list.map(::StoriesPage))
        // Opening at the group the user picked, without a page animation
        pager.setCurrentItem(allStories.list.indexOf(allStories.initialStories).coerceAtLeast(0), false)
    }

    /**
     * The viewer stays only while the pager shows one of the groups; past the last one it closes.
     */
    fun validateCurrentPage() {
        if (pager.currentItem !in allStories.list.indices) {
            finishAfterTransition()
        }
    }

    /** The group after the shown one, when the shown one has ended. */
    fun showNextStories() {
        pager.currentItem = pager.currentItem + 1
    }

    /**
     * Before closing, the group pager stops taking swipes, so no other group opens during the exit
     * transition.
     */
    fun validateStoryViews() {
        pager.isUserInputEnabled = false
    }

    /**
     * One pager page: the group's fragment, with the group stored under its class name.
     */
    private class StoriesPage(private val stories: AllStories.Stories) : FragmentItem() {
        override val itemId: Long = stories.id.hashCode().toLong()

        override fun createFragment(): Fragment =
            StoriesFragment2().apply { arguments = bundleOf(AllStories.Stories::class.java.name to stories) }
    }
}
