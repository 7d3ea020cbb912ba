package com.work.app.ui.storiesFlow

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.FlexibleAdapter
import com.work.app.AppJobTest
import com.work.app.model.SeenStories
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import promo.PMStoriesItem
import java.io.File

/** J17 rule: the main feed's stories row puts the stories seen (stories_statistics_seen_stories) after the unseen ones. */
@RunWith(RobolectricTestRunner::class)
class StoriesSeenOrderTest : AppJobTest() {
    private fun storyIds(view: View): List<String>? {
        val items = ((view as? RecyclerView)?.adapter as? FlexibleAdapter)?.currentList?.filterIsInstance<PMStoriesItem>()
        if (!items.isNullOrEmpty()) return items.map { it.stories.id }
        if (view is ViewGroup) for (i in 0 until view.childCount) storyIds(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun aSeenStoryGoesAfterTheUnseenOne() {
        val seen = mapOf("story-1" to SeenStories("story-1", 1, 2_000L, 1_000L))
        File(RuntimeEnvironment.getApplication().filesDir.apply { mkdirs() }, "stories_statistics_seen_stories")
            .writeText(Json.encodeToString(MapSerializer(String.serializer(), SeenStories.serializer()), seen))
        val app = startApp()
        var ids: List<String>? = null
        for (i in 0 until 100) {
            app.waitFor("Chelsea")
            ids = storyIds(app.activity.window.decorView) ?: continue
            break
        }
        assertEquals(listOf("story-2", "story-1"), ids)
    }
}
