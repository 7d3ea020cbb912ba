/*
 * Base list holder for promo banner cards: construction sizes the card and image and wires one
 * click action, and subclasses call bindBanner on each bind. bindBanner stores the banner and
 * listener that the click action reads later, applies item spacing, decides clickability from the
 * banner link, places the banner title and starts the image load. Because the click action reads
 * these fields at click time, the most recent bind decides what a click reports.
 */
package app.ui.promo

import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.work.adminapi.model.media.LinkType
import app.core.factory.ImageLoader
import app.core.factory.LinkNavCmdMapper
import app.core.factory.SpacingProvider
import app.list.BindingViewHolder
import app.promo.PromoBannerListener
import app.ui.binding.CardHeaderBinding
import app.ui.common2.ViewBinder
import app.ui.common2.parseUri
import app.ui.common2.setOnClickAction
import com.work.app.model.PromoMedia
import com.work.app.other.SizeProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import promo.banner.PromoBannerItem

abstract class PromoBannerHolder<Item : PromoBannerItem>(
    size: SizeProvider.Size,
    binding: CardHeaderBinding,
    private val mirrored: Boolean
) : BindingViewHolder<Item, CardHeaderBinding>(binding), KoinComponent {

    /**
     * Koin resolves the mapper on the first access of value, which happens during bindBanner.
     */
    private val analyticsLazy = inject<LinkNavCmdMapper>()
    /**
     * Created on first use from the item view's context and reused by every later bind.
     */
    private val dimensionsLazy = lazy { SpacingProvider(itemView.context) }
    private val imageLoader = ImageLoader(binding.iconView)

    /**
     * Last bound banner; the click action hands it to the listener, so a null banner makes the
     * click do nothing.
     */
    var banner: PromoMedia.Banner? = null
    /**
     * Replaced on every bind from payloads, and left null when payloads is not a
     * PromoBannerListener.
     */
    var clickListener: PromoBannerListener? = null

    init {
        // Sizes are set once here, so every item bound to this holder gets the same card and icon
        // size.
        ViewBinder.setSize(binding.cardView, size.width, size.height)
        ViewBinder.setSize(binding.iconView, size.width, size.height)
        binding.cardView.setOnClickAction {
            this.banner?.let { clickListener?.onBannerSelected(it) }
        }
    }

    fun bindBanner(item: Item, payloads: Any?) {
        banner = item.banner
        clickListener = payloads as? PromoBannerListener

        // Top, end and start spacing become padding, while bottom spacing becomes the layout
        // margin.
        binding.cardView.also { card ->
            ViewBinder.setTopPadding(card, dimensionsLazy.value.getSpacing(item.topUISpace))
            ViewBinder.setEndPadding(card, dimensionsLazy.value.getSpacing(item.endUiSpace))
            ViewBinder.setStartPadding(card, dimensionsLazy.value.getSpacing(item.startUiSpace))
            // The margin is written back only when it changes, because reassigning layoutParams
            // requests a new layout; params that are not MarginLayoutParams leave the margin as it
            // was.
            dimensionsLazy.value.getSpacing(item.bottomUISpace).also { bottom ->
                (card.layoutParams as? ViewGroup.MarginLayoutParams)?.takeIf { params ->
                    params.bottomMargin != bottom
                }?.apply {
                    bottomMargin = bottom
                    card.layoutParams = this
                }
            }
        }

        // The injected link checker is resolved before the banner link is inspected
        analyticsLazy.value
        // The card is clickable for a deep link that parses, or a WEB_VIEW or EXTERNAL link with a
        // non-blank http or https URL. With no banner or no link it stays unclickable.
        var clickable = false
        val linkBanner: PromoMedia.Banner? = item.banner
        if (linkBanner != null) {
            val link = linkBanner.source.link
            if (link != null) {
                // A link type not matched by these branches leaves clickable false.
                when (link.type) {
                    LinkType.DEEP_LINK -> clickable = link.value.parseUri() != null
                    LinkType.WEB_VIEW, LinkType.EXTERNAL -> {
                        val url = link.value
                        if (!url.isNullOrBlank()) {
                            clickable = URLUtil.isNetworkUrl(url)
                        }
                    }
                }
            }
        }
        // Applied on every bind, false included, so a clickable state from an earlier bind never
        // carries over.
        ViewBinder.setClickable(binding.cardView, clickable)

        // Every branch sets the text and visibility of both views, so no earlier title survives a
        // rebind; mirrored puts the title in titleText, otherwise it goes in subtitleText.
        if (item.isShowBannerName) {
            if (mirrored) {
                ViewBinder.setText(binding.subtitleText, null)
                ViewBinder.setVisibility(View.GONE, binding.subtitleText)

                ViewBinder.setText(binding.titleText, item.banner.source.title)
                ViewBinder.setSingleLine(binding.titleText, true)
                ViewBinder.setVisibility(View.VISIBLE, binding.titleText)
            } else {
                ViewBinder.setText(binding.subtitleText, item.banner.source.title)
                ViewBinder.setSingleLine(binding.subtitleText, true)
                ViewBinder.setVisibility(View.VISIBLE, binding.subtitleText)

                ViewBinder.setText(binding.titleText, null)
                ViewBinder.setVisibility(View.GONE, binding.titleText)
            }
        } else {
            ViewBinder.setText(binding.subtitleText, null)
            ViewBinder.setVisibility(View.GONE, binding.subtitleText)

            ViewBinder.setText(binding.titleText, null)
            ViewBinder.setVisibility(View.GONE, binding.titleText)
        }

        // Both the remote image URL and the banner's local preview path are passed to the loader.
        imageLoader.load(
            item.banner.source.imageContent.url,
            item.banner.previewFilePath,
        )
    }
}
