/*
 * Binds a championship row, showing its name, an optional match count and an indicator icon, and
 * forwards clicks to a ResultsController. bindWithPayloads must run before clicks do anything,
 * because it stores the item and controller that the click handler reads.
 */
package selector

import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.ChampionshipItemBinding
import app.ui.common2.setOnClickAction
import app.ui.common2.setResId
import app.ui.common2.setVisible
import app.ui.common2.updateText
import app.ui.selectorItems.ChampionshipItem
import app.diff.DiffKeys
import app.results.ResultsController
import java.util.HashMap

class ChampionshipViewHolder(
    binding: ChampionshipItemBinding,
) : BindingViewHolder<ChampionshipItem, ChampionshipItemBinding>(binding) {
    var championship: ChampionshipItem? = null
    var selectedItem: ResultsController? = null
    /**
     * Computed once, on first use, when a non-live row binds.
     */
    val expanded: Int by lazy { expandIcon(this) }

    init {
        binding.container.setOnClickAction {
            // Clicks do nothing when no controller is bound, when no item is bound yet, or when
            // the championship is live.
            val item = selectedItem?.takeIf { championship?.live == false } ?: return@setOnClickAction
            // Also does nothing when the item has no sport.
            championship?.let { current -> current.sport?.let { item.onChampionshipClick(it, current.championship) } }
        }
    }

    override fun bindWithPayloads(
        item: ChampionshipItem,
        event: Any?,
        payloads: HashMap<Any?, Any?>
    ) {
        var model = item as ChampionshipItem
        // A payload stored under the item's diff key replaces the item, so partial updates bind
        // the newer model.
        model = payloads[DiffKeys.keyOf(model)] as? ChampionshipItem ?: model
        selectedItem = event as? ResultsController
        championship = model
        val championshipData = model.championship

        // Null when the count is unknown, which hides the counter; zero still shows as "0".
        val matCount = championshipData.matchesCount?.toString()

        with(binding) {
            counter.apply {
                updateText(matCount)
                setVisible(matCount != null)
            }
            title.apply {
                updateText(championshipData.name)
            }
            indicator.apply {
                // Live rows get resource id 0 instead of the expand icon.
                setResId(if (model.live) 0 else expanded)
            }

        }
    }
}
