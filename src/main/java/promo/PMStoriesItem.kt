/*
 * Represents one stories tile in a list, carrying its read, locked and loading state, the full
 * stories list and its edge spacings. It inflates its own layout, checks that each required child
 * view exists, and wraps them in a StoryProgressBinding that StoriesViewHolder displays. For
 * diffing, identity uses data-class equality over all fields, while content sameness compares only
 * the stories id.
 */
package promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.work.app.model.PromoMedia
import com.work.app.model.UISpace
import com.work.app.uiCore.widget.stories.StoriesRectangleProgress
import app.ui.binding.StoryProgressBinding
import app.ui.promo.StoriesViewHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import org.koin.core.component.KoinComponent

data class PMStoriesItem(
    val index: Int,
    val isRead: Boolean,
    val stories: PromoMedia.Stories,
    val isLocked: Boolean,
    val isLoading: Boolean,
    val endUiSpace: UISpace,
    val allStories: ArrayList<PromoMedia.Stories>,
    val startUiSpace: UISpace,
) : BindingItem<StoryProgressBinding>(), KoinComponent {

    override fun isItemTheSame(item: FlexibleItem): Boolean {
        // Data-class equality covers every constructor field, including allStories and isLoading,
        // so a change in any of them makes this count as a different item.
        return item is PMStoriesItem && item == this
    }

    override fun isContentTheSame(item: FlexibleItem): Boolean {
        // Only the stories id is compared, so two items with the same id count as having the same
        // content even when isRead, isLocked or isLoading differ.
        return item is PMStoriesItem && item.stories.id == stories.id
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): StoryProgressBinding {
        // Inflates the item layout and looks up its required child views by id
        val view = inflater.inflate(2131558558, parent, false)
        // missingId always holds the id about to be looked up, so if a lookup fails the error
        // names the first child that was not found.
        var missingId = 2131362175
        val background = ViewBindings.findChildViewById<View>(view, 2131362175)
        if (background != null) {
            missingId = 2131362487
            val cover = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362487)
            if (cover != null) {
                // The inflated root itself is used as the binding root; a root that is not a
                // ConstraintLayout throws a ClassCastException here.
                val root = view as ConstraintLayout
                missingId = 2131362637
                val container = ViewBindings.findChildViewById<FrameLayout>(view, 2131362637)
                if (container != null) {
                    missingId = 2131362638
                    val progress = ViewBindings.findChildViewById<StoriesRectangleProgress>(view, 2131362638)
                    if (progress != null) {
                        missingId = 2131362639
                        val card = ViewBindings.findChildViewById<CardView>(view, 2131362639)
                        if (card != null) {
                            return StoryProgressBinding(root, background, cover, container, progress, card)
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; the id is turned into its resource
        // name for a readable message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: StoryProgressBinding): BindingViewHolder<*, StoryProgressBinding> {
        return StoriesViewHolder(binding)
    }
}
