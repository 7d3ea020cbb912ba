/*
 * Models one scored match row for a list, holding the match, live text, optional favourite data
 * and display flags, and defining row identity and content equality for list updates.
 * inflateBinding inflates its layout, verifies a larger set of children than the header variant
 * and builds a LottieDetailBinding. createViewHolder casts that binding for ScoreMatchViewHolder,
 * so a binding from any other source fails. The flags reach the base class through the overridden
 * properties.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.factories.ScoreMatchViewHolder
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.LottieDetailBinding
import com.airbnb.lottie.LottieAnimationView
import com.work.api.model.Match
import com.work.app.model.FavoriteMatchUiModel
import com.work.app.model.MatchesFrom
import com.work.app.model.textWrapper.TextWrapper

class MatchDelegate(
    val isLive: Boolean,
    override val match: Match,
    override val liveText: TextWrapper,
    val isFavorite: Boolean,
    isHighlightedFlag: Boolean,
    val matchesFrom: MatchesFrom,
    val isSelected: Boolean,
    isCompactFlag: Boolean,
    override val favoriteMatch: FavoriteMatchUiModel?,
) : MatchItemBase<ViewBinding>() {

    /**
     * Private copies of two constructor flags: isCompactState is used only in isItemTheSame, and
     * isHighlightedState only backs isScoreVisible.
     */
    private val isHighlightedState: Boolean = isHighlightedFlag
    private val isCompactState: Boolean = isCompactFlag

    /**
     * The four overrides map base-class flags onto constructor values: isCompact returns
     * isFavorite, isLiveVisible returns isSelected, isScoreVisible returns the highlighted flag,
     * and isHighlighted returns isLive.
     */
    override val isCompact: Boolean
        get() = isFavorite

    override val isLiveVisible: Boolean
        get() = isSelected

    override val isScoreVisible: Boolean
        get() = isHighlightedState

    override val isHighlighted: Boolean
        get() = isLive

    /**
     * Identity requires the same class plus equal isLive, match (by equals), isFavorite,
     * matchesFrom and compact flag. Changing only isSelected, liveText, favoriteMatch or the
     * highlighted flag leaves the row counted as the same item.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean {
        if (other !is MatchDelegate) return false
        return other.isLive == isLive &&
            other.match == match &&
            other.isFavorite == isFavorite &&
            other.matchesFrom == matchesFrom &&
            other.isCompactState == isCompactState
    }

    /**
     * Only the match id is compared, so two rows with equal ids but different liveText still count
     * as having the same content.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean {
        if (other !is MatchDelegate) return false
        return other.match.id == match.id
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // attachToRoot is false, so the view is returned unattached for the list to add.
        val view: View = inflater.inflate(2131558548, parent, false)
        // Id of the child view being looked up; reported when it is missing
        var missingId = 2131361945
        // Runs once as a breakable block: each lookup first sets missingId, so a break leaves it
        // on the view that was not found.
        missing@ do {
            // Presence-only check; this and the other barriers and guidelines are required by the
            // layout but not kept in the binding.
            if ((ViewBindings.findChildViewById(view, missingId) as Barrier?) == null) break@missing
            missingId = 2131361947
            // childView1 and childView2 are taken as plain View, so their type is not checked; the
            // typed casts elsewhere throw ClassCastException on a type mismatch.
            val childView1: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            missingId = 2131362051
            val textView1 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            missingId = 2131362180
            val lottieView = ViewBindings.findChildViewById(view, missingId) as LottieAnimationView? ?: break@missing
            missingId = 2131362181
            val imageView1 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362251
            val textView2 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            missingId = 2131362271
            if ((ViewBindings.findChildViewById(view, missingId) as Guideline?) == null) break@missing
            missingId = 2131362284
            val imageView2 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362288
            val imageView3 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362290
            val textView3 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // first nine lookups have already succeeded.
            val layout = view as ConstraintLayout
            missingId = 2131362536
            val textView4 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            missingId = 2131362537
            val textView5 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            missingId = 2131362540
            // This barrier, the one at missingId 2131362767 and the guideline at 2131362769 are
            // checked for presence only.
            if ((ViewBindings.findChildViewById(view, missingId) as Barrier?) == null) break@missing
            missingId = 2131362626
            val imageView4 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362629
            val imageView5 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362673
            val textView6 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            missingId = 2131362678
            val textView7 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            missingId = 2131362745
            val imageView6 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362767
            if ((ViewBindings.findChildViewById(view, missingId) as Barrier?) == null) break@missing
            missingId = 2131362768
            val childView2: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            missingId = 2131362769
            if ((ViewBindings.findChildViewById(view, missingId) as Guideline?) == null) break@missing
            missingId = 2131362770
            val textView8 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            // The root appears twice in the argument list, as the binding root and again in a
            // later slot.
            return LottieDetailBinding(
                layout, childView1, textView1, lottieView,
                imageView1, textView2, imageView2, imageView3, textView3,
                layout, textView4, textView5, imageView4, imageView5,
                textView6, textView7, imageView6, childView2, textView8,
            )
        } while (false)
        // Only reachable through a break; the missing id is reported by resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
        // The binding must be the LottieDetailBinding built above, otherwise the cast throws.
        return ScoreMatchViewHolder(binding as LottieDetailBinding)
    }

}
