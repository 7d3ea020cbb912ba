/*
 * Builds an AllStories model from a list of PromoMedia.Stories and starts StoriesFragment through
 * an Intent that carries it. Each story, and each element within it, is tagged with its index,
 * first and last flags and the story id. Each element also gets a load status read from
 * KoinHelper.storiesCache. The initial story is picked by id. An empty list stops the command
 * early, with a toast when IS_QA is set.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.stories2.StoriesFragment
import com.work.adminapi.model.media.StoriesElement
import com.work.app.model.AllStories
import com.work.app.model.IS_QA
import com.work.app.model.KoinHelper
import com.work.app.model.PromoMedia
import com.work.app.model.Screen
import com.work.app.model.Status

class StoriesNavCmd(
    private val isTest: Boolean = false,
    private val options: Bundle?,
    private val stories: List<PromoMedia.Stories>,
    private val fromScreen: Screen,
    private val initialStoriesId: String?
) : AbstractNavCmd() {

    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>): Boolean {
        if (activity == null) {
            return false
        }
        // This early return also guarantees that allStoriesList.first() below has an element to
        // return.
        if (stories.isEmpty()) {
            if (IS_QA) ToastNavCmd("QA INFO. No stories to view").execute(activity)
            return false
        }
        val storiesVideoCache = KoinHelper.storiesCache
        // For three stories, indices 0 to 2 give isFirst only on 0 and isLast only on 2; elements
        // are numbered the same way within each story.
        val allStoriesList = stories.mapIndexed { index, stories ->
            AllStories.Stories(
                id = stories.id,
                index = index,
                isLast = index == this.stories.lastIndex,
                isFirst = index == 0,
                elements =
                stories.source.elements.mapIndexed { elementIndex, element ->
                    AllStories.Element(
                        index = elementIndex,
                        source = element,
                        status =
                        with(storiesVideoCache) {
                            // An element already found in the cache starts as SUCCESS, and
                            // anything else starts as LOADING.
                            when (element.type) {
                                StoriesElement.Type.IMAGE -> getCachedImage(element)?.let { Status.SUCCESS } ?: Status.LOADING
                                StoriesElement.Type.VIDEO -> getCachedVideo(element)?.let { Status.SUCCESS } ?: Status.LOADING
                            }
                        },
                        isLast = elementIndex == stories.source.elements.lastIndex,
                        isFirst = elementIndex == 0,
                        storiesId = stories.id
                    )
                }
            )
        }
        // An id that is null, or that matches no story, falls back to the first story.
        val allStories = AllStories(
            list = allStoriesList,
            fromScreen = fromScreen,
            initialStories = initialStoriesId?.let { id -> allStoriesList.firstOrNull { it.id == id } } ?: allStoriesList.first()
        )

        val intent = Intent(
            activity,
            StoriesFragment::class.java
        ).apply {
            putExtra("allStories", allStories)
        }

        // Non-empty options are passed to startActivity and flagged with hasOptions=true; null or
        // empty options use a plain start with hasOptions=false.
        if (options != null && !options.isEmpty) {
            intent.putExtra("hasOptions", true)
            activity.startActivity(intent, options)
        } else {
            intent.putExtra("hasOptions", false)
            activity.startActivity(intent)
        }

        return true
    }

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>) =
        executeWithActivity(fragment?.activity, args)

    override val uniqueLabel: String
        get() = "Stories"
}
