/*
 * Plain view-based holder for ProgressItem rows, adding no behaviour of its own.
 */
package selector

import android.view.View
import app.list.ItemViewHolder
import app.ui.selectorItems.ProgressItem

class ChampionshipHeaderViewHolder(view: View) : ItemViewHolder<ProgressItem>(view)
