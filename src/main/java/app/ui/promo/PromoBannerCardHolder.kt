/*
 * Binds single rectangle banner items through the shared banner holder logic, preferring an
 * updated item stored in the keyed map when one exists.
 */
package app.ui.promo

import app.diff.DiffKeys
import app.list.FlexibleItem
import app.ui.binding.CardHeaderBinding
import com.work.app.other.SizeProvider
import promo.banner.PMBannerRectangleSingleItem

class PromoBannerCardHolder(
    size: SizeProvider.Size,
    binding: CardHeaderBinding, mirrored: Boolean
) : PromoBannerHolder<PMBannerRectangleSingleItem>(size, binding, mirrored) {

    /**
     * The item must be a PMBannerRectangleSingleItem, or the cast throws.
     */
    override fun bindWithPayloads(item: PMBannerRectangleSingleItem, payloads: Any?, mapWithKeys: HashMap<Any?, Any?>) {
        (item as PMBannerRectangleSingleItem).also {
            // A missing or differently typed map entry falls back to the passed item, and payloads
            // goes on untouched for bindBanner to read as a listener.
            bindBanner(mapWithKeys[DiffKeys.keyOf(it)] as? PMBannerRectangleSingleItem ?: it, payloads)
        }
    }
}
