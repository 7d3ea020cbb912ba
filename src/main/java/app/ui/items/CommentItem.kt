/*
 * A plain-text list row keyed on commentText, inflated from its layout resource and shown through
 * TextItemHolder.
 */
package app.ui.items

import android.view.View
import app.factories.TextItemHolder
import app.list.FlexibleItem
import app.list.ItemViewHolder

class CommentItem(val commentText: String) : FlexibleItem() {

  override val layoutRes: Int
    get() = 2131558509

  override fun isItemTheSame(item: FlexibleItem): Boolean {
    if (item !is CommentItem) return false

    // Identity and content both compare commentText, so two comments with equal text count as the
    // same row.
    return item.commentText == commentText
  }

  override fun isContentTheSame(item: FlexibleItem): Boolean {
    if (item !is CommentItem) return false

    return item.commentText == commentText
  }

  override fun createViewHolder(view: View): ItemViewHolder<*> {
    return TextItemHolder(view)
  }
}
