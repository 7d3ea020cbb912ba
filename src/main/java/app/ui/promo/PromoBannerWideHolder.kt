package app.ui.promo

import app.diff.DiffKeys
import app.list.FlexibleItem
import app.ui.binding.CardHeaderBinding
import com.work.app.other.SizeProvider
import promo.banner.BannerSquareItem

class PromoBannerWideHolder(
    size: SizeProvider.Size,
    binding: CardHeaderBinding, mirrored: Boolean
) : PromoBannerHolder<BannerSquareItem>(size, binding, mirrored) {

    override fun bindWithPayloads(item: FlexibleItem, payloads: Any?, mapWithKeys: HashMap<Any?, Any?>) {
        (item as BannerSquareItem).also {
            // The entry stored under this item's diff key is preferred when it is a
            // BannerSquareItem; otherwise the item itself is bound.
            bindBanner(mapWithKeys[DiffKeys.keyOf(it)] as? BannerSquareItem ?: it, payloads)
        }
    }
}
