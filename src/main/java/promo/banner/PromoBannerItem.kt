/*
 * Base for promo banner list items that share one card-header layout. Subclasses supply the
 * banner, four spacings and a name-visibility flag; this class supplies the list diffing rules and
 * inflates the binding. Inflation looks up each required child view in a fixed order and fails
 * with a named error when one is absent.
 */
package promo.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import app.list.BindingItem
import app.list.FlexibleItem
import app.ui.binding.CardHeaderBinding

import com.work.app.model.PromoMedia
import com.work.app.model.UISpace

import org.koin.core.component.KoinComponent

abstract class PromoBannerItem : BindingItem<CardHeaderBinding>(), KoinComponent {

    abstract val topUISpace: UISpace
    abstract val endUiSpace: UISpace
    abstract val startUiSpace: UISpace
    abstract val bottomUISpace: UISpace

    abstract val banner: PromoMedia.Banner
    abstract val isShowBannerName: Boolean

    /**
     * For the data-class subclasses this equality compares every constructor field, so changing
     * any spacing or flag gives a different item.
     */
    override fun isItemTheSame(other: FlexibleItem) =
        if (other is PromoBannerItem) other == this else false

    /**
     * Content counts as unchanged whenever the banner id matches, even if other banner fields
     * differ.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean {
        return if (other is PromoBannerItem && other.banner.id == banner.id) {
            true
        } else false
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): CardHeaderBinding {
        // Each lookup below first records its id in missingId, so a failure reports the first view
        // that was not found.
        val view = inflater.inflate(2131558556, parent, false)
        // id of the view that is looked up last; reported if it is missing
        var missingId = 2131361987
        val card = androidx.viewbinding.ViewBindings.findChildViewById<CardView>(view, 2131361987)
        if (card != null) {
            missingId = 2131362243
            val image = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362243)
            if (image != null) {
                // The binding's root is the inflated view itself, cast to ConstraintLayout.
                val layout = view as ConstraintLayout
                missingId = 2131362585
                val title = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362585)
                if (title != null) {
                    missingId = 2131362753
                    // The barrier is only checked for presence; it is not passed into the binding.
                    if (androidx.viewbinding.ViewBindings.findChildViewById<Barrier>(view, 2131362753) != null) {
                        missingId = 2131362785
                        val subtitle = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362785)
                        if (subtitle != null) {
                            return CardHeaderBinding(layout, card, image, title, subtitle)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached when any required child is missing, naming it by its resource name.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
