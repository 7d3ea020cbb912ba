package app.factories

import app.core.factory.SpacingProvider
import app.diff.diffKey
import app.list.BindingViewHolder
import app.ui.binding.SportUiSpaceItemBinding
import app.ui.common2.ViewBinder
import app.ui.items.SportUiSpaceItem
import com.work.app.model.findSportUIModel
import java.util.HashMap

/**
 * Binds a sport header row: the space above it from the item's UISpace, the sport's icon and its
 * name.
 */
class SportViewHolder(binding: SportUiSpaceItemBinding) :
    BindingViewHolder<SportUiSpaceItem, SportUiSpaceItemBinding>(binding) {

    /**
     * Created on the first bind, from the item view's context.
     */
    val spacingLazy: Lazy<SpacingProvider> = lazy { SpacingProvider(itemView.context) }

    override fun bindWithPayloads(item: SportUiSpaceItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        val item = diff[diffKey(item)] as? SportUiSpaceItem ?: item
        ViewBinder.setTopPadding(binding.container, spacingLazy.value.getSpacing(item.uiSpace))
        ViewBinder.setImageResId(binding.sportIcon, findSportUIModel(item.sport.id).iconResId)
        ViewBinder.updatePlainText(binding.sportName, item.sport.name)
    }
}
