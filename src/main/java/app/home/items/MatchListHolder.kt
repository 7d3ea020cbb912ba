/*
 * Hosts a nested list of matches and stores its scroll offset in a value map shared through a
 * WebViewProvider, so a rebound row can scroll back. Each scroll adds dx to scrollX and writes the
 * total under a fixed key in the provider's web view values. Binding submits the items, reads that
 * key back and, if it differs from scrollX, posts a PagerScrollRunnable. onMatchClick forwards to
 * the bound callback and does nothing without one.
 */
package app.home.items

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diff.DiffKeys
import app.home.callbacks.MatchCallback
import app.list.BindingViewHolder
import app.list.FlexibleAdapter
import app.list.FlexibleItem
import app.main3.MainFavouritesItem
import app.ui.binding.MainFavouritesBinding
import app.ui.common2.ViewExt
import app.ui.common2.ViewHolderExt
import app.web.WebViewProvider
import com.work.api.model.Match
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager

class MatchListHolder(binding: MainFavouritesBinding) :
    BindingViewHolder<MainFavouritesItem, MainFavouritesBinding>(binding),
    MatchCallback {

    companion object {
        /**
         * Starting value of scrollX for a new holder.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Running total of dx since the holder was created, never reset on bind. For example, scrolls
     * of 40 and then -15 leave 25.
     */
    var scrollX = DEFAULT_POSITION
    private val adapter = FlexibleAdapter(this)

    private var listener: MatchCallback? = null
    private var stateHolder: WebViewProvider? = null

    init {
        val recycler = binding.recyclerView
        // Tells the recycler that its own size does not change with its adapter's contents.
        recycler.setHasFixedSize(true)

        ViewHolderExt.getContext2(this)
        val layoutManager = WrappedLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false)

        recycler.setLayoutManager(layoutManager)
        recycler.setAdapter(adapter)
        ViewExt.disableOverScroll(recycler)

        // Remember the horizontal scroll offset so it can be restored on rebind
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollX += dx
                // With no provider bound, the offset is still added up here but not stored.
                val stateHolder = stateHolder ?: return
                val web = stateHolder.getWebView()
                web.values["x8.c"] = scrollX
            }
        })
    }

    override fun bindWithPayloads(
        item: MainFavouritesItem,
        payload: Any?,
        allPayloads: HashMap<Any?, Any?>
    ) {
        val typedItem = item as MainFavouritesItem
        val itemPayload = allPayloads[DiffKeys.keyOf(typedItem)]
        val next = if (itemPayload is MainFavouritesItem) itemPayload else null
        val realItem = next ?: typedItem

        listener = payload as? MatchCallback
        // One payload object can serve as both callback and provider; a payload of neither type
        // clears both.
        stateHolder = payload as? WebViewProvider

        adapter.submitList(realItem.items)

        // A missing provider or key gives null, which skips the restore.
        val storedScroll = stateHolder
            ?.getWebView()
            ?.values
            ?.get("x8.c") as Int?

        if (storedScroll != null && scrollX != storedScroll) {
            // For example, a stored 300 against a scrollX of 0 posts a runnable with 300; posting
            // runs it after this bind returns.
            binding.recyclerView.post(PagerScrollRunnable(this, storedScroll))
        }
    }

    override fun onMatchClick(match: Match) {
        val handler = listener ?: return
        handler.onMatchClick(match)
    }
}
