/*
 * View-based list item inflated from wh_championship_progress and bound through a
 * ChampionshipHeaderViewHolder.
 */
package app.ui.selectorItems

import android.view.View
import app.list.FlexibleItem
import app.list.ItemViewHolder
import selector.ChampionshipHeaderViewHolder
import com.work.app.R

class ProgressItem : FlexibleItem() {
    override val layoutRes: Int = R.layout.wh_championship_progress
    override fun createViewHolder(view: View): ItemViewHolder<ProgressItem> {
        return ChampionshipHeaderViewHolder(view)
    }
}
