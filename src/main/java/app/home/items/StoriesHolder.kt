/*
 * Binds a row that hosts a nested horizontal list of promo stories and banners. The holder passes
 * itself to the nested adapter and forwards story and banner callbacks to listeners taken from the
 * bind payload. It adds up the scroll offset in scrollX and saves it under itemId in a map reached
 * through the payload's web view provider. A later bind reads that map to scroll the list back to
 * the saved position. When a scroll comes to rest, the stories in the visible holders are reported
 * to the stories listener.
 */
package app.home.items

import androidx.recyclerview.widget.RecyclerView
import app.list.BindingViewHolder
import app.list.FlexibleAdapter
import app.list.FlexibleItem
import app.main3.MainPromoMediaListItem
import app.promo.PromoBannerListener
import app.promo.PromoStoriesListener
import app.ui.binding.MainPromoMediaListBinding as StoriesBinding
import app.ui.common2.RecyclerViewExt
import app.ui.common2.ViewExt
import app.ui.common2.ViewHolderExt
import app.ui.promo.StoriesViewHolder
import app.web.WebViewProvider
import com.work.app.model.PromoMedia
import com.work.app.model.logger
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import app.diff.DiffKeys
import promo.PMBannerSquareItem as BannerSquareItem
import promo.banner.PMBannerRectangleItem as RectangleBannerItem
import promo.banner.PMBannerRectangleSingleItem as RectangleSingleBannerItem
import promo.banner.PMBannerSmallSquareItem as SmallSquareBannerItem
import promo.PMStoriesItem

class StoriesHolder(binding: StoriesBinding) : BindingViewHolder<MainPromoMediaListItem, StoriesBinding>(binding),
    PromoBannerListener,
    PromoStoriesListener {
    companion object {
        /**
         * The view types of the five nested promo item classes; init raises the recycled-view pool
         * limit to 20 for each of them.
         */
        val VIEW_TYPES = listOf(
            DiffKeys.viewTypeOf(PMStoriesItem::class),
            DiffKeys.viewTypeOf(BannerSquareItem::class),
            DiffKeys.viewTypeOf(RectangleBannerItem::class),
            DiffKeys.viewTypeOf(SmallSquareBannerItem::class),
            DiffKeys.viewTypeOf(RectangleSingleBannerItem::class)
        )
    }

    var bannerListener: PromoBannerListener? = null
    var storiesListener: PromoStoriesListener? = null
    var webViewProvider: WebViewProvider? = null
    /**
     * Stays "no_id" until the first bind; it is the key for the saved scroll offset and part of
     * the recycle log entry.
     */
    var itemId: String = "no_id"
    var itemTitle: String = ""
    /**
     * Built with this holder, which implements both promo listener interfaces and relays their
     * calls to the listeners set in bindWithPayloads.
     */
    val adapter = FlexibleAdapter(this)
    /**
     * A running sum of horizontal scroll deltas kept for the holder's whole life and never reset
     * on bind, so scrolling 30 px and then 50 px leaves it at 80.
     */
    var scrollX = 0

    init {
        val storiesList = binding.recyclerView
        storiesList.adapter = adapter
        ViewHolderExt.getContext(this)
        storiesList.layoutManager = WrappedLinearLayoutManager(0, false)
        ViewExt.disableOverScroll(storiesList)
        storiesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts idle, so a first state change to idle is not taken as the end of a scroll.
            var lastScrollState = RecyclerView.SCROLL_STATE_IDLE
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollX += dx
                // remember the horizontal offset so it can be restored on the next bind
                webViewProvider?.getWebView()?.map?.put(itemId, scrollX)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // once scrolling stops, report the ids of the stories that are visible
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastScrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    val listener = storiesListener
                    if (listener != null) {
                        // Only StoriesViewHolder instances with a bound stories item contribute;
                        // banners and unbound holders drop out, so an empty list can still be
                        // reported.
                        val storiesList = RecyclerViewExt.getVisibleItems(recyclerView, false)
                            .map { it.viewHolder }
                            .filterIsInstance<StoriesViewHolder>()
                            .mapNotNull { holder ->
                                val storiesItem = holder.storiesItem
                                val storiesInfo = if (storiesItem == null) {
                                    null
                                } else {
                                    StoriesViewHolder.StoriesInfo(
                                        storiesItem.index,
                                        storiesItem.stories,
                                        holder.binding.cardView
                                    )
                                }
                                storiesInfo?.stories
                            }
                        // Copied into an ArrayList because the listener takes that type.
                        listener.onStoriesLoaded(ArrayList(storiesList))
                    }
                }
                lastScrollState = newState
            }
        })
        for (viewType in VIEW_TYPES) {
            storiesList.recycledViewPool.setMaxRecycledViews(viewType, 20)
        }
    }


    override fun bindWithPayloads(item: MainPromoMediaListItem, payload: Any?, payloads: HashMap<Any?, Any?>) {
        val boundItem = item as MainPromoMediaListItem
        // A newer item stored in the payload map under the bound item's diff key takes the place
        // of the bound one.
        val item = payloads[DiffKeys.keyOf(boundItem)] as? MainPromoMediaListItem ?: boundItem

        itemId = item.id
        itemTitle = item.name

        // The payload is cast to each of the three interfaces; if it lacks one, that reference
        // becomes null, and with no web view provider no offset is saved or restored.
        bannerListener = payload as? PromoBannerListener
        storiesListener = payload as? PromoStoriesListener
        webViewProvider = payload as? WebViewProvider

        adapter.submitList(item.items)

        val storedX = webViewProvider?.getWebView()?.map?.get(itemId)
        // Restores only when a saved offset exists and differs from scrollX: with 120 saved and
        // scrollX at 0, the list is scrolled 120 px at once. A runnable carrying 120 is also
        // posted to run on a later pass of the view's message queue.
        if (storedX != null && scrollX != storedX) {
            binding.recyclerView.scrollBy(storedX, 0)
            binding.recyclerView.post(ListScrollRunnable(this, storedX))
        }
    }

    override fun onViewRecycled() {
        // Logs the id and title joined by an underscore, tagged with the class's simple name.
        logger.log("$itemId" + "_" + "$itemTitle", javaClass.simpleName)
    }

    /**
     * Each forwarding call is dropped when the matching listener from the last bind is null.
     */
    override fun onStoriesLoaded(stories: ArrayList<PromoMedia.Stories>) {
        storiesListener?.onStoriesLoaded(stories)
    }

    override fun onStoriesSelected(
        index: Int, stories: PromoMedia.Stories, allStories: ArrayList<PromoMedia.Stories>
    ) {
        storiesListener?.onStoriesSelected(index, stories, allStories)
    }

    override fun onBannerSelected(banner: PromoMedia.Banner) {
        bannerListener?.onBannerSelected(banner)
    }
}
