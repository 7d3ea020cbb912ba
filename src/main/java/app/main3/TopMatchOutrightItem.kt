/*
 * Describes one match row for a flexible list. inflateBinding turns a layout into a
 * TopMatchOutrightBinding, createViewHolder wraps that binding in a MatchHolder, and the three
 * diff methods tell the list when two rows stand for the same match and what changed between them.
 * The constructor values are only stored here and compared during diffing. The holder is built
 * from the binding that inflateBinding returns, so a failed inflation leaves no holder to create.
 */
package app.main3

import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.home.items.MatchHolder
import app.ui.binding.TopMatchOutrightBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.work.app.model.FavoriteMatchUiModel
import com.work.app.model.textWrapper.TextWrapper
import com.work.api.model.Match

/**
 * Immutable list entry. Diffing compares match, isLive, isSelected, favorite and isOutright, while
 * liveText is stored but never compared here.
 */
class TopMatchOutrightItem(
    val match: Match,
    val isLive: Boolean,
    val liveText: TextWrapper,
    val isSelected: Boolean,
    val isOutright: Boolean,
    val favorite: FavoriteMatchUiModel
) : BindingItem<TopMatchOutrightBinding>() {
    /**
     * Inflates the layout without attaching it to parent, then looks up each required child in a
     * fixed order. The first lookup that returns null ends the nested chain, and its id is carried
     * to the exception at the end. The binding is built only when every lookup succeeds.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): TopMatchOutrightBinding {
        val view = inflater.inflate(2131558586, parent, false)
        // Id of the child looked up next; reported if that child is missing
        var id = 2131361947
        val firstView: View? = ViewBindings.findChildViewById<View>(view, 2131361947)
        if (firstView != null) {
            id = 2131362001
            val firstText = ViewBindings.findChildViewById<View>(view, 2131362001) as AppCompatTextView?
            if (firstText != null) {
                id = 2131362032
                val innerLayout = ViewBindings.findChildViewById<View>(view, 2131362032) as ConstraintLayout?
                if (innerLayout != null) {
                    id = 2131362051
                    val secondText = ViewBindings.findChildViewById<View>(view, 2131362051) as AppCompatTextView?
                    if (secondText != null) {
                        id = 2131362183
                        val secondView: View? = ViewBindings.findChildViewById<View>(view, 2131362183)
                        if (secondView != null) {
                            id = 2131362251
                            val thirdText = ViewBindings.findChildViewById<View>(view, 2131362251) as AppCompatTextView?
                            if (thirdText != null) {
                                id = 2131362271
                                // The guideline is only checked for presence; it is not handed to
                                // the binding.
                                if ((ViewBindings.findChildViewById<View>(view, 2131362271) as Guideline?) != null) {
                                    id = 2131362288
                                    val firstImage = ViewBindings.findChildViewById<View>(view, 2131362288) as AppCompatImageView?
                                    if (firstImage != null) {
                                        id = 2131362290
                                        val fourthText = ViewBindings.findChildViewById<View>(view, 2131362290) as AppCompatTextView?
                                        if (fourthText != null) {
                                            id = 2131362317
                                            val fifthText = ViewBindings.findChildViewById<View>(view, 2131362317) as AppCompatTextView?
                                            if (fifthText != null) {
                                                // The root is cast only after the earlier children
                                                // are found. A root that is not a FrameLayout throws
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                val rootLayout = view as FrameLayout
                                                id = 2131362629
                                                val secondImage = ViewBindings.findChildViewById<View>(view, 2131362629) as AppCompatImageView?
                                                if (secondImage != null) {
                                                    id = 2131362745
                                                    val thirdImage = ViewBindings.findChildViewById<View>(view, 2131362745) as AppCompatImageView?
                                                    if (thirdImage != null) {
                                                        id = 2131362767
                                                        // The barrier, like the guidelines, must exist but
                                                        // is not stored in the binding.
                                                        if ((ViewBindings.findChildViewById<View>(view, 2131362767) as Barrier?) != null) {
                                                            id = 2131362768
                                                            val thirdView: View? = ViewBindings.findChildViewById<View>(view, 2131362768)
                                                            if (thirdView != null) {
                                                                id = 2131362769
                                                                if ((ViewBindings.findChildViewById<View>(view, 2131362769) as Guideline?) != null) {
                                                                    // The root comes first, then the found views in
                                                                    // lookup order, leaving out the guidelines and the
                                                                    // barrier.
                                                                    return TopMatchOutrightBinding(
                                                                        rootLayout,
                                                                        firstView,
                                                                        firstText,
                                                                        innerLayout,
                                                                        secondText,
                                                                        secondView,
                                                                        thirdText,
                                                                        firstImage,
                                                                        fourthText,
                                                                        fifthText,
                                                                        secondImage,
                                                                        thirdImage,
                                                                        thirdView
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
        // Reached only after some lookup returned null. id still holds the id of that child, so
        // the message names the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Every item of this type gets a MatchHolder built from its binding. The cast changes nothing,
     * because the parameter already has this type.
     */
    override fun createViewHolder(binding: TopMatchOutrightBinding): BindingViewHolder<*, *> {
        binding as TopMatchOutrightBinding
        return MatchHolder(binding)
    }

    /**
     * True only for another TopMatchOutrightItem whose match, live flag, selection, favorite model
     * and outright flag all equal this one's. A change in any of them makes the two rows count as
     * different items, and any other item type gives false.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean {
        return (other as? TopMatchOutrightItem)?.let {
            it.match == match &&
                    it.isLive == isLive &&
                    it.isSelected == isSelected &&
                    it.favorite == favorite &&
                    it.isOutright == isOutright
        } ?: false
    }

    /**
     * Compares match ids alone, so two items for the same match count as equal content even when
     * their flags differ. Other item types give false.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean {
        return (other as? TopMatchOutrightItem)?.let {
            it.match.id == match.id
        } ?: false
    }

    /**
     * Null for another item type or another match id. For the same match, the map holds one entry
     * telling whether the favorite's isAdded flag flipped. For example, isAdded false here and
     * true in other gives true, while both true gives false.
     */
    override fun getChangePayload(other: FlexibleItem): Map<Any, Any>? {
        return when {
            other !is TopMatchOutrightItem -> null
            other.match.id != match.id -> null
            else -> mapOf<Any, Any>(FAVORITE_MATCH_EFFECT to (favorite.isAdded != other.favorite.isAdded))
        }
    }

    companion object {
        /**
         * Key under which getChangePayload stores the favorite flag change.
         */
        const val FAVORITE_MATCH_EFFECT = "TopMatchOutrightItem_effect"
    }
}
