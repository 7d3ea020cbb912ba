package app.ui.promo

import app.diff.DiffKeys
import app.list.FlexibleItem
import app.ui.binding.CardHeaderBinding
import com.work.app.other.SizeProvider
import promo.banner.PMBannerSmallSquareItem

class PromoBannerSmallHolder(
    size: SizeProvider.Size,
    binding: CardHeaderBinding, mirrored: Boolean
) : PromoBannerHolder<PMBannerSmallSquareItem>(size, binding, mirrored) {

    override fun bindWithPayloads(item: PMBannerSmallSquareItem, payloads: Any?, mapWithKeys: HashMap<Any?, Any?>) {
        (item as PMBannerSmallSquareItem).also {
            // The entry stored under this item's diff key is preferred when it is a
            // PMBannerSmallSquareItem; otherwise the item itself is bound.
            bindBanner(mapWithKeys[DiffKeys.keyOf(it)] as? PMBannerSmallSquareItem ?: it, payloads)
        }
    }
}
