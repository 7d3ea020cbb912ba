/*
 * Binds a championship header row. The sport's icon and tint come from the UI model looked up by
 * sport id, and the trimmed championship name gets an icon resolved from the item. The click
 * handler set in init reads the callback and item fields, so bindWithPayloads must set both before
 * a click does anything.
 */
package app.factories

import app.core.factory.IconResolver
import app.diff.diffKey
import app.list.BindingViewHolder
import app.listener.EntryClickListener
import app.ui.binding.ChampionshipHeaderItemBinding
import app.ui.common2.applyColorFilter
import app.ui.common2.applyIcon
import app.ui.common2.applyImageResource
import app.ui.common2.applyText
import app.ui.common2.setInteractive
import app.ui.common2.setOnClickAction
import app.ui.common2.setVisible
import app.ui.items.ChampionshipHeaderItem
import com.work.app.model.findSportUIModel
import java.util.HashMap

/**
 * Binds a ChampionshipHeaderItem; the action view reports the last bound entry.
 */
class MatchItemHolder(binding: ChampionshipHeaderItemBinding) :
    BindingViewHolder<ChampionshipHeaderItem, ChampionshipHeaderItemBinding>(binding) {

    var callback: EntryClickListener? = null

    var item: ChampionshipHeaderItem? = null

    /**
     * Created on first bind from the item view's context, then reused to resolve each item's icon
     * source.
     */
    val iconLazy: Lazy<IconResolver> = lazy { IconResolver(itemView.context) }

    init {
        binding.actionView.setOnClickAction {
            item?.let { callback?.openChampionship(it.sport, it.championship) }
        }
    }

    override fun bindWithPayloads(item: ChampionshipHeaderItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        val item = diff[diffKey(item)] as? ChampionshipHeaderItem ?: item

        // The payload becomes the callback only if it implements EntryClickListener; otherwise
        // callback is null and clicks are ignored.
        val listener = payloads as? EntryClickListener
        this.callback = listener
        this.item = item

        // The action is offered only when the item allows it and someone listens.
        val clickable = item.isClickable && listener != null

        binding.run {
            actionView.setInteractive(clickable)
            arrowView.setVisible(clickable)

            val model = findSportUIModel(item.sport.id)

            sportIcon.applyColorFilter(model.sportColor.base.colorFilter)
            sportIcon.applyImageResource(model.iconResId)

            // Leading and trailing whitespace is removed from the name before display.
            nameText.applyText(item.championship.name.trim())
            nameText.applyIcon(iconLazy.value.resolve(item.iconSource))
        }
    }
}
