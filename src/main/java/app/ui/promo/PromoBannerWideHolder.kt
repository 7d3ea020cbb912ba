package app.ui.promo

import app.diff.DiffKeys
import app.list.FlexibleItem
import app.ui.binding.CardHeaderBinding
import com.work.app.other.SizeProvider
import promo.PMBannerSquareItem

class PromoBannerWideHolder(
    size: SizeProvider.Size,
    binding: CardHeaderBinding, mirrored: Boolean
) : PromoBannerHolder<PMBannerSquareItem>(size, binding, mirrored) {

    override fun bindWithPayloads(item: PMBannerSquareItem, payloads: Any?, mapWithKeys: HashMap<Any?, Any?>) {
        (item as PMBannerSquareItem).also {
            // The entry stored under this item's diff key is preferred when it is a
            // PMBannerSquareItem; otherwise the item itself is bound.
            bindBanner(mapWithKeys[DiffKeys.keyOf(it)] as? PMBannerSquareItem ?: it, payloads)
        }
    }
}
