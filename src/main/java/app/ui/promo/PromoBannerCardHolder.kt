package app.ui.promo

import app.diff.DiffKeys
import app.list.FlexibleItem
import app.ui.binding.CardHeaderBinding
import com.work.app.other.SizeProvider
import promo.banner.RectangleSingleBannerItem

class PromoBannerCardHolder(
    size: SizeProvider.Size,
    binding: CardHeaderBinding, mirrored: Boolean
) : PromoBannerHolder<RectangleSingleBannerItem>(size, binding, mirrored) {

    /**
     * The item must be a RectangleSingleBannerItem, or the cast throws.
     */
    override fun bindWithPayloads(item: FlexibleItem, payloads: Any?, mapWithKeys: HashMap<Any?, Any?>) {
        (item as RectangleSingleBannerItem).also {
            // The entry stored under this item's diff key is preferred when it has the same type;
            // otherwise the item itself is bound.
            bindBanner(mapWithKeys[DiffKeys.keyOf(it)] as? RectangleSingleBannerItem ?: it, payloads)
        }
    }
}
