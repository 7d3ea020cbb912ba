/*
 * Connects the stories row on the main matches screen with StoriesViewModelComponent. When a story
 * is selected, it loads only the story's first element, either as an image through Glide or as a
 * video through VideoDownloadCoroutine. It checks the StoriesVideoCache first and passes each
 * result to the success or failure handler. While a network load runs, the view model's
 * currentStoryState holds the story id. findStoriesView picks the on-screen view that matches a
 * story, and scrollToStory brings a story into view in the outer list or in a nested stories list.
 */
package app.stories

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.items.StoriesHolder
import app.list.FlexibleAdapter
import app.stories2.StoriesFragment as StoriesViewer
import app.promo.PromoStoriesListener
import app.ui.binding.StoriesBinding
import app.ui.binding.StoryProgressBinding
import app.ui.common2.RecyclerViewExt
import app.ui.common2.ViewHolderInfo
import app.ui.promo.StoriesViewHolder
import com.bumptech.glide.Glide
import com.work.adminapi.model.media.StoriesElement
import com.work.app.model.AllStories
import com.work.app.model.PromoMedia
import com.work.app.model.exception.StoriesLoadException
import com.work.app.model.logger
import com.work.app.other.NetworkClient
import com.work.app.other.StoriesImageListener
import com.work.app.other.StoriesVideoCache
import com.work.app.other.VideoDownloadCoroutine
import com.work.app.ui.mainMatchesFlow.MainMatchesFragment
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.error.LambdaDispatcher
import promo.PMStoriesItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import java.io.File
import java.io.FileOutputStream

internal class StoriesPresenter(
    val fragment: MainMatchesFragment,
    val recyclerView: RecyclerView,
    val headerView: View,
    val viewModelComponent: StoriesViewModelComponent,
    val leftEdgeView: View,
    val rightEdgeView: View,
    val storiesViewer: StoriesViewer?,
    extra: StoriesViewer?
) : PromoStoriesListener {
    val lazyHelper by lazy(LambdaDispatcher(1, this))

    /**
     * Observes with the fragment's view lifecycle, so updates stop when the view is destroyed.
     * Fragment.getViewLifecycleOwner throws if the fragment has no view yet, so the presenter must
     * be built after the view exists.
     */
    init {
        with(viewModelComponent) {
            val viewLifecycleOwner = fragment.getViewLifecycleOwner()
            val listenerFactory = ListenerFactory(0, this@StoriesPresenter)
            storiesLiveData.observe(
                viewLifecycleOwner,
                ObserverAdapter(listenerFactory)
            )
        }
    }

    /**
     * A story with no elements returns here without calling any handler and without touching
     * currentStoryState.
     */
    override fun onStoriesSelected(
        index: Int,
        stories: PromoMedia.Stories,
        allStories: ArrayList<PromoMedia.Stories>
    ) {
        val viewModelComponent: StoriesViewModelComponent = viewModelComponent
        val scope: CoroutineScope = viewModelComponent.scope
        val elements: List<StoriesElement> =
            stories.source.elements
        val element: StoriesElement? = elements.firstOrNull()
        if (element == null) {
            return
        }
        val repository: NetworkClient = viewModelComponent.repository
        val cache: StoriesVideoCache = repository.settings
        // The id is set only when a network load starts; cache hits call the success handler at
        // once, on the calling thread, and leave the flow unchanged.
        val currentStoryIdFlow: MutableStateFlow<String?> = viewModelComponent.currentStoryState

        when (element.type) {
            StoriesElement.Type.IMAGE -> {
                val imageFailureHandler = ImageFailureHandler(viewModelComponent, index, stories, allStories)
                val imageSuccessHandler = ImageSuccessHandler(viewModelComponent, index, stories, allStories)
                when (element.type) {
                    StoriesElement.Type.IMAGE -> {
                        val drawable = cache.getCachedImage(element)
                        if (drawable != null) {
                            imageSuccessHandler.invoke(drawable)
                        } else {
                            currentStoryIdFlow.value = stories.id
                            // The request is tied to repository.application instead of the
                            // fragment, so it does not stop with the view. submit() starts it
                            // without a target, so results arrive only through
                            // StoriesImageListener.
                            Glide.with(repository.application).asDrawable().load(element.url)
                                .listener(StoriesImageListener(element, imageFailureHandler, repository, imageSuccessHandler)).submit()
                        }
                    }
                    StoriesElement.Type.VIDEO -> {
                        imageFailureHandler.invoke(IllegalStateException("Attempt to load image, but story element type = VIDEO"))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            StoriesElement.Type.VIDEO -> {
                val videoHandler = VideoFailureHandler(viewModelComponent, index, stories, allStories)
                val videoSuccessHandler = VideoSuccessHandler(viewModelComponent, index, stories, allStories)
                when (element.type) {
                    StoriesElement.Type.IMAGE -> {
                        videoHandler.invoke(StoriesLoadException(element, IllegalStateException("Attempt to load video, but story element type = IMAGE")))
                    }
                    StoriesElement.Type.VIDEO -> {
                        val cachedVideo = cache.getCachedVideo(element)
                        if (cachedVideo != null) {
                            videoSuccessHandler.invoke(cachedVideo)
                        } else {
                            val video: File
                            val stream: FileOutputStream
                            // Any failure in creating the directory, the file or the stream goes
                            // to the failure handler and returns before currentStoryIdFlow is set.
                            // createNewFile's result is ignored, and FileOutputStream truncates a
                            // file that already exists.
                            try {
                                cache.ensureCacheDirectory()
                                video = File(cache.cacheDir, with(cache) { element.createVideoFile() }.fileName)
                                video.createNewFile()
                                stream = FileOutputStream(video)
                            } catch (e: Throwable) {
                                videoHandler.invoke(e)
                                return
                            }
                            // The open stream and file are handed to VideoDownloadCoroutine, and
                            // nothing here closes them. The download runs in the view model's
                            // scope, so cancelling that scope ends it.
                            currentStoryIdFlow.value = stories.id
                            scope.launch {
                                VideoDownloadCoroutine(repository, element, stream, video, videoSuccessHandler, videoHandler).download()
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Collects the visible StoriesViewHolders that have an item and returns the divider of the one
     * whose story id matches. Otherwise it falls back by position. For example, if visible indexes
     * are 3 to 6, storiesIndex 1 gives headerView and 9 gives leftEdgeView. Index 4 with an
     * unmatched id, or an empty visible list, gives null.
     */
    fun findStoriesView(storiesIndex: Int, storiesId: String): View? {
        val list: List<ViewHolderInfo> =
            RecyclerViewExt.getVisibleItems(recyclerView, true)

        logger.log(list, "RecyclerViewExt")
        val storiesInfos = ArrayList<StoriesViewHolder.StoriesInfo>()

        val iterator = list.iterator()

        while (iterator.hasNext()) {
            val info = iterator.next()
            val viewHolder = info.viewHolder
            if (viewHolder is StoriesViewHolder) {
                val storiesItem = (viewHolder as StoriesViewHolder).storiesItem

                if (storiesItem != null){
                    // Assumes every StoriesViewHolder binding is a StoryProgressBinding; any other
                    // binding throws ClassCastException.
                    val storyView = (viewHolder.binding as StoryProgressBinding).divider
                    val storiesInfo = StoriesViewHolder.StoriesInfo(storiesItem.index, storiesItem.stories, storyView)
                    storiesInfos.add(storiesInfo)
                }
            }
        }

        val matched = storiesInfos.firstOrNull { it.stories.id == storiesId }
        var view: View? = null
        if (matched != null) {
            view = matched.view
        } else if (storiesInfos.isNotEmpty()) {
            val firstInfo = storiesInfos.first()
            val lastInfo = storiesInfos.last()

            // The first and last entries are taken in collection order, so the fallback relies on
            // visible items being listed in ascending index.
            if (storiesIndex < firstInfo.index) {
                view = headerView
            } else if (storiesIndex > lastInfo.index) {
                view = leftEdgeView
            }
        }
        return view
    }

    /**
     * Does nothing when the fragment has no activity or the activity is below STARTED. It first
     * tries the outer list, and if that finds the story, the nested lists are not touched.
     */
    fun scrollToStory(stories: AllStories.Stories, completely: Boolean) {
        val activity = fragment.getActivity() ?: return

        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {

            val storiesRecyclerView: RecyclerView = recyclerView
            if (scrollToStories(storiesRecyclerView, stories, completely)) {
                return
            }

            val visibleList = RecyclerViewExt.getVisibleItems(storiesRecyclerView, false)
            for (info in visibleList) {

                val viewHolder = info.viewHolder
                // Because && short-circuits in this order, the nested list is searched and may
                // scroll before visibility is checked. The outer list then scrolls to the holder
                // only when the holder is not shown and completely is true.
                if (viewHolder is StoriesHolder && scrollToStories((viewHolder.binding as StoriesBinding).storiesList, stories, completely) &&
                    !info.visible && completely
                ) {
                    info.recyclerView.scrollToPosition(info.position)
                }
            }
        }
    }

    override fun onStoriesLoaded(list: ArrayList<PromoMedia.Stories>) {
        list.isEmpty()
    }

    /**
     * Passes every value, null included, straight to the listener.
     */
    private class ObserverAdapter(private val listener: ListenerFactory) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            listener.invoke(value)
        }
    }

    companion object {
        /**
         * Returns false only when the layout manager is not a LinearLayoutManager or neither
         * adapter type holds the story. Otherwise it returns true, scrolling only when the index
         * lies outside first..last. For example, with items 2 to 5 visible, a story at 7 scrolls
         * to 7 and one at 4 does not. When nothing is visible both positions are -1, so any index
         * scrolls.
         */
        fun scrollToStories(
            recyclerView: RecyclerView,
            stories: AllStories.Stories,
            completely: Boolean
        ): Boolean {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
            var lastPosition: Int
            var firstPosition: Int
            // With completely set, an item that is only partly shown counts as out of range and is
            // scrolled to.
            if (completely) {
                lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            } else {
                lastPosition = layoutManager.findLastVisibleItemPosition()
                firstPosition = layoutManager.findFirstVisibleItemPosition()
            }

            // An adapter that is a FlexibleAdapter but lacks the story falls through to the
            // ItemAdapter check below.
            val flexibleAdapter = recyclerView.adapter as? FlexibleAdapter
            if (flexibleAdapter != null) {
                for ((index, item) in flexibleAdapter.currentList.withIndex()) {
                    if (item is PMStoriesItem && item.stories.id == stories.id) {
                        if (firstPosition <= index && index <= lastPosition) {
                            return true
                        } else {
                            recyclerView.scrollToPosition(index)
                            return true
                        }
                    }
                }
            }

            val itemAdapter = recyclerView.adapter as? ItemAdapter<*>
            if (itemAdapter != null) {
                // The index in the item list is used directly as the adapter position for
                // scrolling.
                for ((index, item) in itemAdapter.itemList.items.withIndex()) {
                    if (item is PMStoriesItem && item.stories.id == stories.id) {
                        if (firstPosition <= index && index <= lastPosition) {
                            return true
                        } else {
                            recyclerView.scrollToPosition(index)
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
