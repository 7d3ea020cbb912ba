/*
 * Describes one match row in a list: it carries the match, its live text, optional favourite data
 * and several display flags, and tells the list when two rows are the same item and when their
 * content is unchanged. inflateBinding inflates the row layout, verifies every required child view
 * and builds a LottieHeaderBinding. createViewHolder then casts that binding for MatchViewHolder,
 * so the two methods only work as a pair. The constructor flags reach the base class through the
 * overridden properties.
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
import app.factories.MatchViewHolder
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.LottieHeaderBinding
import com.airbnb.lottie.LottieAnimationView
import com.work.api.model.Match
import com.work.app.model.FavoriteMatchUiModel
import com.work.app.model.MatchesFrom
import com.work.app.model.textWrapper.TextWrapper

class LiveMatchDelegate(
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
     * These constructor flags are held in private vals rather than exposed; isCompactState still
     * takes part in isItemTheSame, while isHighlightedState only feeds isScoreVisible.
     */
    private val isHighlightedState: Boolean = isHighlightedFlag
    private val isCompactState: Boolean = isCompactFlag

    /**
     * Each override below maps a base-class flag to a constructor value: isCompact follows
     * isFavorite, isLiveVisible follows isSelected, isScoreVisible follows the highlighted flag,
     * and isHighlighted follows isLive.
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
     * Rows are the same item only if the other is also a LiveMatchDelegate and agrees on isLive,
     * the whole match by equals, isFavorite, matchesFrom and the compact flag. isSelected,
     * liveText, favoriteMatch and the highlighted flag are not compared.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean {
        if (other !is LiveMatchDelegate) return false
        return other.isLive == isLive &&
            other.match == match &&
            other.isFavorite == isFavorite &&
            other.matchesFrom == matchesFrom &&
            other.isCompactState == isCompactState
    }

    /**
     * Content is judged by match id alone; for example, two rows for the same match id that differ
     * in liveText or isSelected report equal content.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean {
        if (other !is LiveMatchDelegate) return false
        return other.match.id == match.id
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // Inflated with attachToRoot false, so the parent only supplies layout params and the list
        // attaches the row itself.
        val view: View = inflater.inflate(2131558544, parent, false)
        // Id of the child view being looked up; reported when it is missing
        var missingId = 2131361945
        // Single-pass block: missingId is updated before each lookup, so a null result breaks out
        // with the id of the exact view that was missing.
        missing@ do {
            // Barriers and guidelines are checked for presence only and are not passed to the
            // binding.
            if ((ViewBindings.findChildViewById(view, missingId) as Barrier?) == null) break@missing
            missingId = 2131361947
            // The two plain View lookups accept any view type; the typed lookups throw
            // ClassCastException if the view found has a different class.
            val childView1: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            missingId = 2131362180
            val lottieView = ViewBindings.findChildViewById(view, missingId) as LottieAnimationView? ?: break@missing
            missingId = 2131362181
            val imageView1 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362251
            val textView1 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            missingId = 2131362271
            if ((ViewBindings.findChildViewById(view, missingId) as Guideline?) == null) break@missing
            missingId = 2131362284
            val imageView2 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362288
            val imageView3 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362290
            val textView2 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            missingId = 2131362317
            val textView3 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            missingId = 2131362514
            if ((ViewBindings.findChildViewById(view, missingId) as Guideline?) == null) break@missing
            // The root is cast partway through the sequence, so a non-ConstraintLayout root fails
            // here before the remaining lookups run.
            val layout = view as ConstraintLayout
            missingId = 2131362539
            val textView4 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            missingId = 2131362626
            val imageView4 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362629
            val imageView5 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362745
            val imageView6 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: break@missing
            missingId = 2131362768
            val childView2: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            missingId = 2131362770
            val textView5 = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: break@missing
            // The root layout is passed twice, once as the binding root and again in a later
            // constructor slot.
            return LottieHeaderBinding(
                layout, childView1, lottieView, imageView1,
                textView1, imageView2, imageView3, textView2, textView3,
                layout, textView4, imageView4, imageView5, imageView6,
                childView2, textView5,
            )
        } while (false)
        // Reached only through a break; the message carries the resource name of missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
        // The cast fails with ClassCastException for any binding not produced by inflateBinding
        // above.
        return MatchViewHolder(binding as LottieHeaderBinding)
    }

}
