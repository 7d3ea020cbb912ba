package app.ui.promo

import app.diff.DiffKeys
import app.list.FlexibleItem
import app.ui.binding.CardHeaderBinding
import com.work.app.other.SizeProvider
import promo.banner.RectangleBannerItem

class PromoBannerLargeHolder(
    size: SizeProvider.Size,
    binding: CardHeaderBinding, mirrored: Boolean
) : PromoBannerHolder<RectangleBannerItem>(size, binding, mirrored) {

    override fun bindWithPayloads(item: FlexibleItem, payloads: Any?, mapWithKeys: HashMap<Any?, Any?>) {
        (item as RectangleBannerItem).also {
            // The entry stored under this item's diff key is preferred when it is a
            // RectangleBannerItem; otherwise the item itself is bound.
            bindBanner(mapWithKeys[DiffKeys.keyOf(it)] as? RectangleBannerItem ?: it, payloads)
        }
    }
}
