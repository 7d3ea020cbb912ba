/*
 * Promo banner list item in the single-card rectangle style, using the same card-header layout as
 * the other banner items. Its constructor values supply the base class's banner and spacing, while
 * createViewHolder passes size and title mode to PromoBannerCardHolder.
 */
package promo.banner

import app.list.BindingViewHolder
import app.ui.binding.CardHeaderBinding
import app.ui.promo.PromoBannerCardHolder

import com.work.app.model.PromoMedia
import com.work.app.model.UISpace
import com.work.app.other.SizeProvider

data class PMBannerRectangleSingleItem(
    val size: SizeProvider.Size,
    override val banner: PromoMedia.Banner,
    override val topUISpace: UISpace,
    override val endUiSpace: UISpace,
    override val startUiSpace: UISpace,
    override val bottomUISpace: UISpace,
    private val showBannerName: Boolean = false,
    val isSingleLineTitle: Boolean = true,
) : PromoBannerItem() {

    override val isShowBannerName: Boolean
        get() = showBannerName

    override fun createViewHolder(binding: CardHeaderBinding): BindingViewHolder<*, *> {
        // As in the large rectangle item, isSingleLineTitle defaults to true.
        return PromoBannerCardHolder(size, binding, isSingleLineTitle)
    }
}
