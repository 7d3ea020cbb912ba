/*
 * A list row model for a championship header that inflates its own view binding and hands it to
 * MatchItemHolder. The list compares rows in two ways. isItemTheSame uses every constructor field
 * except isSticky, and isContentTheSame looks only at the championship id. isSticky also decides
 * whether the row can be selected.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.factories.MatchItemHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.ChampionshipHeaderItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.work.api.model.Championship
import com.work.api.model.Sport
import com.work.app.R
import com.work.app.model.UISpace

data class ChampionshipHeaderItem(
  val sport: Sport,
  val uiSpace: UISpace,
  val isSticky: Boolean,
  val isClickable: Boolean,
  val championship: Championship,
) : BindingItem<ViewBinding>() {
  /**
   * Copied from isSticky at construction, so exactly the sticky headers are selectable.
   */
  val selectable: Boolean = isSticky

  /**
   * A championship that carries a comment is marked with the alert bullet after its name; others
   * have no icon.
   */
  val iconSource: Int? = if (championship.comment.isNotBlank()) R.drawable.ic_bullet_alert_16dp else null

  override fun isSelectable(): Boolean {
    return selectable
  }

  override fun isItemTheSame(item: FlexibleItem): Boolean {
    if (item !is ChampionshipHeaderItem) return false

    // uiSpace is compared by reference, so an equal but distinct UISpace instance makes the rows
    // different. isSticky plays no part in this comparison.
    return item.sport == sport && item.uiSpace === uiSpace &&
      item.isClickable == isClickable && item.championship == championship
  }

  override fun isContentTheSame(item: FlexibleItem): Boolean {
    if (item !is ChampionshipHeaderItem) return false

    // A header whose championship kept its id but changed its name or comment still reports the
    // same content.
    return item.championship.id == championship.id
  }

  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
    // Inflates without attaching to parent, then looks up each required child in turn. `id` holds
    // the child being checked, so the final message names the first one missing.
    val rootView = inflater.inflate(2131558508, parent, false)
    var id = 2131362006
    val view = ViewBindings.findChildViewById(rootView, id) as AppCompatImageView?
    if (view != null) {
      // The root ConstraintLayout is passed to the binding twice, as the first and third
      // arguments.
      val root = rootView as ConstraintLayout
      id = 2131362608
      val view1 = ViewBindings.findChildViewById(rootView, id) as AppCompatImageView?
      if (view1 != null) {
        id = 2131362752
        val view2 = ViewBindings.findChildViewById(rootView, id) as AppCompatTextView?
        if (view2 != null) {
          return ChampionshipHeaderItemBinding(root, view, root, view1, view2)
        }
      }
    }
    // Reached only after a lookup returned null; getResourceName turns that id into a readable
    // name for the message.
    throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
  }

  override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
    // The cast assumes the binding came from inflateBinding above; any other binding type throws
    // ClassCastException.
    return MatchItemHolder(binding as ChampionshipHeaderItemBinding)
  }

  override fun toString(): String {
    return "ChampHeaderItem(sport=" + sport + ", uiSpace=" + uiSpace + ", isSticky=" + isSticky + ", isClickable=" + isClickable +
      ", championship=" + championship + ")"
  }
}
