/*
 * Describes a promo banner list entry with its four edge spacings and banner-name flag, and turns
 * a header binding into a PromoBannerWideHolder.
 */
package promo

import androidx.viewbinding.ViewBinding
import com.work.app.model.PromoMedia
import com.work.app.model.UISpace
import com.work.app.other.SizeProvider
import app.ui.binding.CardHeaderBinding
import app.ui.promo.PromoBannerWideHolder
import app.list.BindingViewHolder
import promo.banner.PromoBannerItem

data class PMBannerSquareItem(
    val size: SizeProvider.Size,
    override val banner: PromoMedia.Banner,
    override val topUISpace: UISpace,
    override val endUiSpace: UISpace,
    override val startUiSpace: UISpace,
    override val bottomUISpace: UISpace,
    override val isShowBannerName: Boolean,
    val isSingleLineTitle: Boolean = false,
) : PromoBannerItem() {
    override fun createViewHolder(binding: CardHeaderBinding): BindingViewHolder<*, CardHeaderBinding> {
        // The holder gets this item's size and title flag; isSingleLineTitle is false unless a
        // caller sets it.
        return PromoBannerWideHolder(size, binding as CardHeaderBinding, isSingleLineTitle)
    }
}
