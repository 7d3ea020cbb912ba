/*
 * Promo banner list item in the small square style, sharing the card-header layout and spacing
 * contract of PromoBannerItem. createViewHolder builds a PromoBannerSmallHolder from the size, the
 * binding and the title mode.
 */
package promo.banner

import app.list.BindingViewHolder
import app.ui.binding.CardHeaderBinding
import app.ui.promo.PromoBannerSmallHolder

import com.work.app.model.PromoMedia
import com.work.app.model.UISpace
import com.work.app.other.SizeProvider

data class PMBannerSmallSquareItem(
    val size: SizeProvider.Size,
    override val banner: PromoMedia.Banner,
    override val topUISpace: UISpace,
    override val endUiSpace: UISpace,
    override val startUiSpace: UISpace,
    override val bottomUISpace: UISpace,
    private val showBannerName: Boolean = false,
    val isSingleLineTitle: Boolean = false,
) : PromoBannerItem() {

    override val isShowBannerName: Boolean
        get() = showBannerName

    override fun createViewHolder(binding: CardHeaderBinding): BindingViewHolder<*, *> {
        // Unlike the rectangle items, this style defaults to a title that is not limited to a
        // single line.
        return PromoBannerSmallHolder(size, binding, isSingleLineTitle)
    }
}
