/*
 * Shows a comment item's text in a TextView found by id, using the change-map item when one is
 * present under the same diff key.
 */
package app.factories

import android.view.View
import android.widget.TextView
import app.diff.diffKey
import app.list.ItemViewHolder
import app.ui.common2.applyText
import app.ui.items.CommentItem
import com.work.app.R
import java.util.HashMap

class TextItemHolder(view: View) :
    ItemViewHolder<CommentItem>(view) {

    /**
     * Looked up once at construction; the view must contain a TextView with this id, or
     * construction fails.
     */
    val textView: TextView = view.findViewById(R.id.layout_content)

    override fun bindWithPayloads(item: CommentItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        val item = diff[diffKey(item)] as? CommentItem ?: item

        textView.applyText(item.commentText)
    }
}
