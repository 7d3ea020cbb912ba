package selector

import android.view.View
import app.list.ItemViewHolder
import app.ui.selectorItems.LoadingItem

/**
 * Holder for LoadingItem rows; it adds no behaviour to ItemViewHolder.
 */
class SportHeaderViewHolder(view: View) : ItemViewHolder<LoadingItem>(view)
