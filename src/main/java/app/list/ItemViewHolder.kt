/*
 * Base holder: FlexibleAdapter calls bindWithPayloads on every bind and calls the two hooks on
 * detach and recycle; the defaults do nothing.
 */
package app.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<T: FlexibleItem> constructor(view: View) : RecyclerView.ViewHolder(view) {

    open fun bindWithPayloads(item: T, owner: Any?, payloads: HashMap<Any?, Any?>) {
    }

    open fun onViewRecycled() {}

    open fun onViewDetached() {}
}
