/*
 * List holder for one stories thumbnail: construction sizes the card and its progress frame and
 * wires the click, and each bind swaps in the item and listener that the click reads later. A bind
 * also sets clickability from the lock state, horizontal padding, the preview image and the
 * progress style.
 */
package app.ui.promo

import android.view.View
import app.core.factory.ImageLoader
import app.core.factory.SpacingProvider
import app.diff.DiffKeys
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.promo.PromoStoriesListener
import app.ui.binding.StoryProgressBinding
import app.ui.common2.ViewBinder
import app.ui.common2.resources
import app.ui.common2.setOnClickAction
import com.work.app.R
import com.work.app.model.PromoMedia
import com.work.app.other.SizeProvider
import com.work.app.uiCore.widget.stories.StoriesRectangleProgress
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import promo.PMStoriesItem

class StoriesViewHolder(binding: StoryProgressBinding) :
    BindingViewHolder<PMStoriesItem, StoryProgressBinding>(binding), KoinComponent {

    private val dimensionsLazy = lazy { SpacingProvider(itemView.context) }
    private val imageLoader = ImageLoader(binding.iconView)

    /**
     * Public because ItemClickHandler kind 0 reads it as well; a click always uses the item bound
     * last.
     */
    var storiesItem: PMStoriesItem? = null

    var parent: Any? = null

    var clickListener: PromoStoriesListener? = null

    init {
        // thumbnailSize is force-unwrapped, so a SizeProvider without it throws as soon as the
        // holder is created.
        val storiesSize = inject<SizeProvider>().value.thumbnailSize!!
        binding.cardView.also {
            ViewBinder.setSize(
                it,
                storiesSize.width,
                storiesSize.height
            )
        }
        // The progress frame is the thumbnail plus stories_spacing in each dimension, e.g. a 100
        // by 120 px thumbnail with 8 px spacing gives 108 by 128 px.
        binding.progressContainer.also {
            ViewBinder.setSize(
                it,
                resources.getDimensionPixelSize(R.dimen.stories_spacing) + storiesSize.width,
                resources.getDimensionPixelSize(R.dimen.stories_spacing) + storiesSize.height
            )
        }
        binding.cardView.setOnClickAction { _ ->
            storiesItem?.also { sItem ->
                clickListener?.onStoriesSelected(sItem.index, sItem.stories, sItem.allStories)

            }
        }
    }

    override fun bindWithPayloads(item: PMStoriesItem, payloads: Any?, mapWithKeys: HashMap<Any?, Any?>) {
        // An entry stored under the item's diff key that is a PMStoriesItem replaces the passed
        // item.
        val boundItem = (item as PMStoriesItem).let {
            mapWithKeys[DiffKeys.keyOf(it)] as? PMStoriesItem ?: it
        }
        storiesItem = boundItem
        clickListener = payloads as? PromoStoriesListener

        binding.cardView.also {
            // Locked items get an unclickable card; the click action itself does not check the
            // lock.
            ViewBinder.setClickable(it, !boundItem.isLocked)
            ViewBinder.setEndPadding(it, dimensionsLazy.value.getSpacing(boundItem.endUiSpace))
            ViewBinder.setStartPadding(it, dimensionsLazy.value.getSpacing(boundItem.startUiSpace))
        }


        imageLoader.load(
            boundItem.stories.source.preview.url,
            boundItem.stories.previewFilePath,
        )

        // Loading takes priority over read state: isLoading true gives PROGRESSING even for a read
        // item, a read item otherwise gets NO_PROGRESS, and an unread one gets FULL_PROGRESS.
        binding.progressBar.setProgressType(
            if (boundItem.isLoading) StoriesRectangleProgress.ProgressType.PROGRESSING
            else if (boundItem.isRead) StoriesRectangleProgress.ProgressType.NO_PROGRESS
            else StoriesRectangleProgress.ProgressType.FULL_PROGRESS
        )
    }

    class StoriesInfo(val index: Int, val stories: PromoMedia.Stories, val view: View?)
}
