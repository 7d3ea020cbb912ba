/*
 * Callback invoked with a selected promo banner.
 */
package app.promo

import com.work.app.model.PromoMedia

interface PromoBannerListener {

    fun onBannerSelected(b: PromoMedia.Banner)
}
