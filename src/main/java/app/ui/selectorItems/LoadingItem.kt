/*
 * View-based list item inflated from wh_sport_loading, whose view is held by a
 * SportHeaderViewHolder.
 */
package app.ui.selectorItems

import android.view.View
import app.list.FlexibleItem
import app.list.ItemViewHolder
import selector.SportHeaderViewHolder
import com.work.app.R

class LoadingItem : FlexibleItem() {
    override val layoutRes: Int = R.layout.wh_sport_loading
    override fun createViewHolder(view: View): ItemViewHolder<LoadingItem> {
        return SportHeaderViewHolder(view)
    }
}
