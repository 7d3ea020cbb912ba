/*
 * Binds a sport row, passing the sport and its UI model to a lazily created SportViewHolder for
 * name and icon. The item's enabled flag sets the container's state and dims the image. The
 * container click set in init reports the stored item's sport to the stored listener, so bind must
 * set both fields before clicks take effect.
 */
package app.factories

import app.core.factory.SportViewHolder
import app.diff.diffKey
import app.list.BindingViewHolder
import app.match.listener.SportListener
import app.ui.binding.SportItemBinding
import app.ui.common2.applyAlpha
import app.ui.common2.setEnabledState
import app.ui.common2.setOnClickAction
import app.ui.items.SportItem
import com.work.app.model.findSportUIModel
import java.util.HashMap

class SportItemHolder(binding: SportItemBinding) :
    BindingViewHolder<SportItem, SportItemBinding>(binding) {

    var item: SportItem? = null

    var listener: SportListener? = null

    val detailsLazy: Lazy<SportViewHolder> = lazy { SportViewHolder(binding.sportNameTextView, binding.sportImageView, false) }

    init {
        binding.container.setOnClickAction {
            item?.let { listener?.onSportSelected(it.sport) }
        }
    }

    override fun bindWithPayloads(item: SportItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        // A newer item from the change map replaces the bound one.
        val item = diff[diffKey(item)] as? SportItem ?: item
        this.item = item

        // Payloads that are not a SportListener clear the listener, so clicks then do nothing.
        listener = payloads as? SportListener

        val sport = item.sport
        val model = findSportUIModel(sport.id)
        detailsLazy.value.bind(sport, model)

        val enabled = item.enabled
        // Disabled rows draw the image at half opacity (0.5), enabled rows fully opaque (1).
        val alpha = if (enabled) 1f else .5f

        binding.sportImageView.applyAlpha(alpha)
        binding.container.setEnabledState(enabled)
    }

}
