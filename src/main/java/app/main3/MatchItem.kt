/*
 * Represents one match row holding a Match and a match-time label, inflated into a CardView whose
 * required children are collected into MatchItemBinding for MatchViewHolder. Diffing uses the
 * whole Match for identity and its id for content, and matchTime takes part in neither.
 */
package app.main3

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.work.api.model.Match
import com.work.app.model.textWrapper.TextWrapper
import app.ui.binding.MatchItemBinding
import app.home.items.MatchViewHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem

/**
 * This is not a data class, so the diff methods below decide sameness and equals stays by
 * reference.
 */
class MatchItem(
    val match: Match,
    val matchTime: TextWrapper
) : BindingItem<MatchItemBinding>() {

    /**
     * Identity rests on Match's own equals. If that compares more than the id, an updated Match
     * with the same id counts as a new item.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean =
        if (other is MatchItem) {
            other.match == this.match
        } else {
            false
        }

    /**
     * Content compares only the match id, so a changed matchTime alone is not seen as a change.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean =
        if (other is MatchItem) {
            other.match.id == this.match.id
        } else {
            false
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MatchItemBinding {
        val view = inflater.inflate(2131558534, parent, false)
        // id reported when a required child view is absent
        var missingId = 2131362001
        // missingId starts at the first lookup's id and is moved ahead before each later lookup,
        // so a null result leaves it naming the absent child and falls through to the error below.
        run {
            val firstText = ViewBindings.findChildViewById<View>(view, 2131362001) as AppCompatTextView? ?: return@run
            missingId = 2131362032
            // This ConstraintLayout must exist but is not stored in the binding.
            if (ViewBindings.findChildViewById<View>(view, 2131362032) as ConstraintLayout? == null) return@run
            missingId = 2131362051
            val secondText = ViewBindings.findChildViewById<View>(view, 2131362051) as AppCompatTextView? ?: return@run
            missingId = 2131362288
            val firstImage = ViewBindings.findChildViewById<View>(view, 2131362288) as AppCompatImageView? ?: return@run
            missingId = 2131362290
            val thirdText = ViewBindings.findChildViewById<View>(view, 2131362290) as AppCompatTextView? ?: return@run
            // The root is cast to CardView partway through, and a root of another type throws
            // ClassCastException rather than the missing-view error.
            val card = view as CardView
            missingId = 2131362608
            val secondImage = ViewBindings.findChildViewById<View>(view, 2131362608) as AppCompatImageView? ?: return@run
            missingId = 2131362673
            val fourthText = ViewBindings.findChildViewById<View>(view, 2131362673) as AppCompatTextView? ?: return@run
            missingId = 2131362678
            val fifthText = ViewBindings.findChildViewById<View>(view, 2131362678) as AppCompatTextView? ?: return@run
            // The card is passed twice: first as the binding root, then again after the first four
            // children as one of its fields.
            return MatchItemBinding(
                card, firstText, secondText, firstImage, thirdText,
                card, secondImage, fourthText, fifthText
            )
        }
        // Runs only after a failed lookup and reports it as a NullPointerException with the
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: MatchItemBinding): BindingViewHolder<*, MatchItemBinding> =
        MatchViewHolder(binding)
}
