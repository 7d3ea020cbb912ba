/*
 * List item for one match that exposes its constructor flags through MatchItemBase's properties.
 * Inflation walks a fixed chain of required children, each found by id and cast to its expected
 * type. The first null ends the chain, and the method throws, naming that id's resource. When
 * every lookup succeeds, the kept views are passed to MatchBinding in a fixed positional order,
 * with the root ConstraintLayout given twice, and MatchCardHolder renders the binding.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.BindingViews
import app.factories.MatchCardHolder
import app.list.FlexibleItem
import app.ui.binding.MatchBinding
import com.airbnb.lottie.LottieAnimationView
import com.work.api.model.Match
import com.work.app.model.FavoriteMatchUiModel
import com.work.app.model.MatchesFrom
import com.work.app.model.textWrapper.TextWrapper

/**
 * matchesFrom and dimmed are used only in isItemTheSame. liveText and favoriteMatch are exposed
 * through MatchItemBase but never compared here.
 */
class MatchItem(
    val highlighted: Boolean,
    override val match: Match,
    override val liveText: TextWrapper,
    val compact: Boolean,
    val scoreVisible: Boolean,
    val matchesFrom: MatchesFrom,
    val liveVisible: Boolean,
    val dimmed: Boolean,
    override val favoriteMatch: FavoriteMatchUiModel?
) : MatchItemBase<MatchBinding>() {

    /**
     * These overrides expose the constructor flags under MatchItemBase's names. dimmed and
     * matchesFrom have no counterpart in the base.
     */
    override val isHighlighted get() = highlighted
    override val isCompact get() = compact
    override val isScoreVisible get() = scoreVisible
    override val isLiveVisible get() = liveVisible

    /**
     * The match is compared with Match's equals. Two items for the same match that differ only in
     * dimmed do not match, but changes to liveText or favoriteMatch are ignored.
     */
    override fun isItemTheSame(other: FlexibleItem) =
        if (other is MatchItem) {
            (other.highlighted == highlighted &&
                other.match == match &&
                other.compact == compact &&
                other.matchesFrom == matchesFrom &&
                other.dimmed == dimmed)
        } else {
            false
        }

    /**
     * Content depends only on match.id, so any other change to the match or to the flags still
     * counts as equal content.
     */
    override fun isContentTheSame(other: FlexibleItem) =
        if (other is MatchItem) {
            other.match.id == match.id
        } else {
            false
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MatchBinding {
        // Each check below treats a null result from BindingViews.findChildView as a missing
        // child.
        val view = inflater.inflate(2131558542, parent, false)
        // id of the required child reported if it is missing
        var missingId = 2131361945
        // Barriers are only checked for presence and are not kept, yet a missing one still stops
        // inflation.
        if (BindingViews.findChildView(2131361945, view) as Barrier? != null) {
            missingId = 2131361947
            // firstView is kept as a plain View with no cast, and so is secondView later.
            val firstView = BindingViews.findChildView(2131361947, view)
            if (firstView != null) {
                missingId = 2131362051
                // Every cast is nullable, so a null lookup passes the cast and is caught by the
                // next check, while a view of the wrong type throws ClassCastException.
                val firstText = BindingViews.findChildView(2131362051, view) as AppCompatTextView?
                if (firstText != null) {
                    missingId = 2131362180
                    val animationView = BindingViews.findChildView(2131362180, view) as LottieAnimationView?
                    if (animationView != null) {
                        missingId = 2131362181
                        val firstImage = BindingViews.findChildView(2131362181, view) as AppCompatImageView?
                        if (firstImage != null) {
                            missingId = 2131362251
                            val secondText = BindingViews.findChildView(2131362251, view) as AppCompatTextView?
                            if (secondText != null) {
                                missingId = 2131362284
                                val secondImage = BindingViews.findChildView(2131362284, view) as AppCompatImageView?
                                if (secondImage != null) {
                                    missingId = 2131362288
                                    val thirdImage = BindingViews.findChildView(2131362288, view) as AppCompatImageView?
                                    if (thirdImage != null) {
                                        missingId = 2131362290
                                        val thirdText = BindingViews.findChildView(2131362290, view) as AppCompatTextView?
                                        if (thirdText != null) {
                                            missingId = 2131362317
                                            val fourthText = BindingViews.findChildView(2131362317, view) as AppCompatTextView?
                                            if (fourthText != null) {
                                                // The root is cast only after the first ten lookups
                                                // succeed, so a root of another type throws
                                                // ClassCastException at this point rather than the
                                                // missing-view error.
                                                val layout = view as ConstraintLayout
                                                missingId = 2131362539
                                                val fifthText = BindingViews.findChildView(2131362539, view) as AppCompatTextView?
                                                if (fifthText != null) {
                                                    missingId = 2131362626
                                                    val fourthImage = BindingViews.findChildView(2131362626, view) as AppCompatImageView?
                                                    if (fourthImage != null) {
                                                        missingId = 2131362629
                                                        val fifthImage = BindingViews.findChildView(2131362629, view) as AppCompatImageView?
                                                        if (fifthImage != null) {
                                                            missingId = 2131362745
                                                            val sixthImage = BindingViews.findChildView(2131362745, view) as AppCompatImageView?
                                                            if (sixthImage != null) {
                                                                missingId = 2131362767
                                                                // The second barrier, like the first, is only
                                                                // checked for presence.
                                                                if (BindingViews.findChildView(2131362767, view) as Barrier? != null) {
                                                                    missingId = 2131362768
                                                                    val secondView = BindingViews.findChildView(2131362768, view)
                                                                    if (secondView != null) {
                                                                        missingId = 2131362769
                                                                        // The Guideline is required but is not passed to the
                                                                        // binding.
                                                                        if (BindingViews.findChildView(2131362769, view) as Guideline? != null) {
                                                                            missingId = 2131362770
                                                                            val sixthText = BindingViews.findChildView(2131362770, view) as AppCompatTextView?
                                                                            if (sixthText != null) {
                                                                                // The argument order must match MatchBinding's
                                                                                // constructor, with seventeen arguments in all.
                                                                                // layout fills both the first and the eleventh
                                                                                // positions.
                                                                                return MatchBinding(
                                                                                    layout, firstView, firstText, animationView,
                                                                                    firstImage, secondText, secondImage, thirdImage, thirdText,
                                                                                    fourthText, layout, fifthText, fourthImage, fifthImage,
                                                                                    sixthImage, secondView, sixthText
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached whenever any lookup fails. missingId then holds the id of that lookup:
        // if fourthImage is null, it holds the id set just before that lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createViewHolder(binding: MatchBinding) =
        MatchCardHolder(binding)
}
