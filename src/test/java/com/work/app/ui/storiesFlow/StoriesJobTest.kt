package com.work.app.ui.storiesFlow

import com.work.app.idleUntil
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.FlexibleAdapter
import app.stories2.StoriesFragment
import app.ui.promo.StoriesViewHolder
import com.work.app.AppJobTest
import com.work.app.AppScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import promo.PMStoriesItem
import java.time.Duration

/** The stories viewer: a story tapped in the main feed's row opens the viewer, runs its elements, and is then marked seen in the row. */
@RunWith(RobolectricTestRunner::class)
class StoriesJobTest : AppJobTest() {
    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(view) && test(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** The feed's stories row. */
    private fun rowList(app: AppScreen): RecyclerView? = find(app.activity.window.decorView, RecyclerView::class.java) { list ->
        (list.adapter as? FlexibleAdapter)?.currentList?.any { it is PMStoriesItem } == true
    }

    private fun storiesRow(app: AppScreen): List<PMStoriesItem>? =
        rowList(app)?.let { (it.adapter as FlexibleAdapter).currentList.filterIsInstance<PMStoriesItem>() }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aStoryOpensRunsItsElementsAndIsThenSeen() {
        val app = startApp()
        app.waitFor("Chelsea")
        idleUntil { storiesRow(app) != null }
        assertEquals(listOf("story-1", "story-2"), storiesRow(app)!!.map { it.stories.id })

        // A tap on story-1 in the row starts the viewer on it (its first picture is fetched first).
        val list = rowList(app)!!
        list.scrollToPosition((list.adapter as FlexibleAdapter).currentList.indexOfFirst { it is PMStoriesItem && it.stories.id == "story-1" })
        idle()
        val holder = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<StoriesViewHolder>().first { it.storiesItem?.stories?.id == "story-1" }
        holder.binding.cardView.performClick()
        var intent: Intent? = null
        idleUntil({ idle(20) }) { shadowOf(app.activity).nextStartedActivity.also { intent = it } != null }
        assertEquals(StoriesFragment::class.java.name, intent!!.component!!.className)
        // Frames (the progress bars' animation) run on the clock the test moves, not ahead of it.
        ShadowChoreographer.setPaused(true)
        val viewer = Robolectric.buildActivity(StoriesFragment::class.java, intent).setup().get()
        idle(100)
        val storiesView = find(viewer.window.decorView, StoriesFragmentView::class.java) { it.isShown }!!

        // The first element (a picture with its "Open" button) shows, with one progress bar an element.
        assertEquals("story-1-a", storiesView.getCurrentElementId())
        assertEquals(2, storiesView.binding.progresses.childCount)
        assertTrue(find(viewer.window.decorView, android.widget.TextView::class.java) { it.isShown && it.text == "Open" } != null)

        // After its 5 s delay the second element (a video) shows.
        idle(5_100)
        assertEquals("story-1-b", storiesView.getCurrentElementId())

        // Closing returns to the feed, whose row now puts story-1, seen, after story-2.
        storiesView.binding.closeButton.performClick()
        idle()
        assertTrue(viewer.isFinishing)
        idleUntil({ idle(20) }) { storiesRow(app)?.map { it.stories.id } == listOf("story-2", "story-1") }
        val row = storiesRow(app)!!
        assertEquals(listOf("story-2", "story-1"), row.map { it.stories.id })
        assertEquals(listOf(false, true), row.map { it.isRead })
    }
}
