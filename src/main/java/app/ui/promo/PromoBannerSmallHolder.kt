package app.ui.promo

import app.diff.DiffKeys
import app.list.FlexibleItem
import app.ui.binding.CardHeaderBinding
import com.work.app.other.SizeProvider
import promo.banner.SmallSquareBannerItem

class PromoBannerSmallHolder(
    size: SizeProvider.Size,
    binding: CardHeaderBinding, mirrored: Boolean
) : PromoBannerHolder<SmallSquareBannerItem>(size, binding, mirrored) {

    override fun bindWithPayloads(item: FlexibleItem, payloads: Any?, mapWithKeys: HashMap<Any?, Any?>) {
        (item as SmallSquareBannerItem).also {
            // The entry stored under this item's diff key is preferred when it is a
            // SmallSquareBannerItem; otherwise the item itself is bound.
            bindBanner(mapWithKeys[DiffKeys.keyOf(it)] as? SmallSquareBannerItem ?: it, payloads)
        }
    }
}
