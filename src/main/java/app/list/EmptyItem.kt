/*
 * Placeholder item with the vh_empty layout; its shared EMPTY instance is the adapter's fallback
 * holder factory.
 */
package app.list

import android.view.View
import com.work.app.R

class EmptyItem : FlexibleItem() {

    override fun createViewHolder(view: View): ItemViewHolder<*> {
        return EmptyViewHolder(view)
    }

    override val layoutRes: Int = R.layout.vh_empty
    companion object {
        val EMPTY = EmptyItem()
    }
}
