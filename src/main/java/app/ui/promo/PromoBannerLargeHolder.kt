package app.ui.promo

import app.diff.DiffKeys
import app.list.FlexibleItem
import app.ui.binding.CardHeaderBinding
import com.work.app.other.SizeProvider
import promo.banner.PMBannerRectangleItem

class PromoBannerLargeHolder(
    size: SizeProvider.Size,
    binding: CardHeaderBinding, mirrored: Boolean
) : PromoBannerHolder<PMBannerRectangleItem>(size, binding, mirrored) {

    override fun bindWithPayloads(item: PMBannerRectangleItem, payloads: Any?, mapWithKeys: HashMap<Any?, Any?>) {
        (item as PMBannerRectangleItem).also {
            // The entry stored under this item's diff key is preferred when it is a
            // PMBannerRectangleItem; otherwise the item itself is bound.
            bindBanner(mapWithKeys[DiffKeys.keyOf(it)] as? PMBannerRectangleItem ?: it, payloads)
        }
    }
}
