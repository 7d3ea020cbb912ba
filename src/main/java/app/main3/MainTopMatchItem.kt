/*
 * Represents the top match card: a TopMatchUIModel, a live label and two flags. It is inflated
 * into a FrameLayout whose required children are collected into MainTopMatchBinding for
 * TopMatchViewHolder. For the same match, diffing yields a payload saying whether the favourite
 * state flipped and carrying this item's model. Inflation walks the children in a fixed order and
 * stops at the first absent one, reporting its resource name.
 */
package app.main3

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieAnimationView
import com.work.app.model.TopMatchUIModel
import com.work.app.model.textWrapper.TextWrapper
import app.ui.binding.MainTopMatchBinding
import app.home.items.TopMatchViewHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem

/**
 * This is not a data class, so equals and hashCode are by reference, and diffing relies on the
 * overrides below.
 */
class MainTopMatchItem(
    val liveText: TextWrapper,
    val topMatch: TopMatchUIModel,
    val liveFlag: Boolean,
    val extraFlag: Boolean
) : BindingItem<MainTopMatchBinding>() {

    /**
     * Identity is the match id. Content needs the whole TopMatchUIModel and both flags to match,
     * so a changed favourite state rebinds the same card with the payload below.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean =
        if (other is MainTopMatchItem) {
            other.topMatch.match.id == this.topMatch.match.id
        } else {
            false
        }

    /**
     * liveText is not compared, so a changed label alone does not count as changed content.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean =
        if (other is MainTopMatchItem) {
            other.topMatch == this.topMatch
                    && other.liveFlag == this.liveFlag
                    && other.extraFlag == this.extraFlag
        } else {
            false
        }

    /**
     * Returns null when other is not a MainTopMatchItem or has a different match id. Otherwise it
     * returns a map under two fixed string keys.
     */
    override fun getChangePayload(other: FlexibleItem): Map<Any, Any>? {

        val tmi = other as? MainTopMatchItem

        return if (tmi != null && tmi.topMatch.match.id == topMatch.match.id) {
            // True when the favourite isAdded state differs between the two items. For example,
            // this false and other true gives true, while two false values give false even if
            // other fields changed.
            val favAdded = topMatch.favoriteMatchUiModel.isAdded != tmi.topMatch.favoriteMatchUiModel.isAdded

            // The explicit return leaves the function directly with this map. The model stored
            // under the old_top_match_item key is this item's topMatch, not other's.
            return mapOf<Any, Any>(
                "TopMatchItem_effect" to favAdded,
                "TopMatchItem_old_top_match_item" to topMatch
            )
        } else {
            null
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MainTopMatchBinding {
        // The inflated root is not null-checked here, and its cast to FrameLayout happens partway
        // through the lookups below.
        val view = inflater.inflate(2131558585, parent, false)
        // id reported when a required child view is absent
        var missingId = 2131361947
        // Each step first sets missingId to the id it is about to search, then leaves the run
        // block on null, so the error after the block names the first absent child. A child of the
        // wrong type throws ClassCastException at its cast instead.
        run {
            val firstView: View = ViewBindings.findChildViewById<View>(view, 2131361947) ?: return@run
            missingId = 2131362032
            val firstLayout = ViewBindings.findChildViewById<View>(view, 2131362032) as ConstraintLayout? ?: return@run
            missingId = 2131362051
            val firstText = ViewBindings.findChildViewById<View>(view, 2131362051) as AppCompatTextView? ?: return@run
            missingId = 2131362170
            val firstImage = ViewBindings.findChildViewById<View>(view, 2131362170) as AppCompatImageView? ?: return@run
            missingId = 2131362171
            val animation = ViewBindings.findChildViewById<View>(view, 2131362171) as LottieAnimationView? ?: return@run
            missingId = 2131362172
            val secondLayout = ViewBindings.findChildViewById<View>(view, 2131362172) as ConstraintLayout? ?: return@run
            missingId = 2131362183
            val secondView: View = ViewBindings.findChildViewById<View>(view, 2131362183) ?: return@run
            missingId = 2131362251
            val secondText = ViewBindings.findChildViewById<View>(view, 2131362251) as AppCompatTextView? ?: return@run
            missingId = 2131362271
            // The guidelines and barriers are looked up only to require that they exist; they are
            // not stored in the binding.
            if (ViewBindings.findChildViewById<View>(view, 2131362271) as Guideline? == null) return@run
            missingId = 2131362288
            val secondImage = ViewBindings.findChildViewById<View>(view, 2131362288) as AppCompatImageView? ?: return@run
            missingId = 2131362290
            val thirdText = ViewBindings.findChildViewById<View>(view, 2131362290) as AppCompatTextView? ?: return@run
            // If the root is not a FrameLayout, this throws ClassCastException after the earlier
            // children were already found.
            val root = view as FrameLayout
            missingId = 2131362536
            val fourthText = ViewBindings.findChildViewById<View>(view, 2131362536) as AppCompatTextView? ?: return@run
            missingId = 2131362537
            val fifthText = ViewBindings.findChildViewById<View>(view, 2131362537) as AppCompatTextView? ?: return@run
            missingId = 2131362540
            if (ViewBindings.findChildViewById<View>(view, 2131362540) as Barrier? == null) return@run
            missingId = 2131362629
            val thirdImage = ViewBindings.findChildViewById<View>(view, 2131362629) as AppCompatImageView? ?: return@run
            missingId = 2131362673
            val sixthText = ViewBindings.findChildViewById<View>(view, 2131362673) as AppCompatTextView? ?: return@run
            missingId = 2131362678
            val seventhText = ViewBindings.findChildViewById<View>(view, 2131362678) as AppCompatTextView? ?: return@run
            missingId = 2131362745
            val fourthImage = ViewBindings.findChildViewById<View>(view, 2131362745) as AppCompatImageView? ?: return@run
            missingId = 2131362767
            if (ViewBindings.findChildViewById<View>(view, 2131362767) as Barrier? == null) return@run
            missingId = 2131362768
            val thirdView: View = ViewBindings.findChildViewById<View>(view, 2131362768) ?: return@run
            missingId = 2131362769
            if (ViewBindings.findChildViewById<View>(view, 2131362769) as Guideline? == null) return@run
            // Returning here exits inflateBinding. The constructor takes the root first and then
            // the kept children in lookup order, eighteen arguments in all.
            return MainTopMatchBinding(
                root, firstView, firstLayout, firstText,
                firstImage, animation, secondLayout, secondView, secondText,
                secondImage, thirdText, fourthText, fifthText, thirdImage,
                sixthText, seventhText, fourthImage, thirdView
            )
        }
        // This is reached only when a lookup returned null, and the message carries the resource
        // name of missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: MainTopMatchBinding): BindingViewHolder<*, MainTopMatchBinding> {
        return TopMatchViewHolder(binding)
    }
}
