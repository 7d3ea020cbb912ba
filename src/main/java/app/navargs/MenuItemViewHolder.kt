/*
 * Binds one bottom-menu entry into a row: its icon with a fallback resource, its label in the
 * configured language, the trailing spacing and the divider. bindWithPayloads stores the item and
 * listener in mutable fields, and the click handler set up in init reads those fields later. A
 * bind must therefore run before any click can reach the lateinit menuItem.
 */
package app.navargs

import androidx.core.content.ContextCompat
import app.bottomappbar.NavCommandListener
import com.work.app.model.CropType
import com.work.app.model.UISpace
import app.ui.binding.MenuItemBinding
import app.diff.DiffKeys
import app.ui.common2.bindText
import extensions.load
import app.ui.common2.setOnClickAction
import app.ui.common2.setSize
import app.ui.common2.setSpacing
import app.ui.common2.setVisible
import app.core.factory.SpacingProvider
import app.list.BindingViewHolder
import app.ui.menu.BtmMenuItem
import app.nav.spec.DeepLinkParser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.settings2.ConfigHolder

class MenuItemViewHolder(
    binding: MenuItemBinding,
) : BindingViewHolder<BtmMenuItem, MenuItemBinding>(binding), KoinComponent {

    lateinit var menuItem: BtmMenuItem
    var listener: NavCommandListener? = null

    private val spacingProvider by lazy { SpacingProvider(itemView.context) }
    val deepLinkParser by inject<DeepLinkParser>()
    val configHolder by inject<ConfigHolder>()
    private val placeholderColor by lazy {
        ContextCompat.getColor(itemView.context, android.R.color.darker_gray)
    }
    private val iconSize by lazy {
        itemView.resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
    }

    /**
     * A click hands the item's command (its link parsed in the current language, else its stored
     * command) to the listener; without a listener or a command nothing happens.
     */
    init {
        binding.clickArea.setOnClickAction {
            menuItem.menuItem.createNavCmd(configHolder.language(), deepLinkParser)?.let { listener?.onNavCommand(null, it) }
        }
    }

    override fun bindWithPayloads(item: BtmMenuItem, payloads: Any?, payloadsMap: HashMap<Any?, Any?>) {
        // An entry in payloadsMap under DiffKeys.payloadKey(item) replaces the passed item; if
        // that entry is missing or is not a BtmMenuItem, the passed item is used.
        menuItem = payloadsMap[DiffKeys.payloadKey(item)] as? BtmMenuItem ?: item
        // Any payload that is not a NavCommandListener sets the listener to null, and clicks then
        // do nothing until a later bind supplies one.
        listener = payloads as? NavCommandListener

        menuItem.menuItem.run {
            binding.icon.load(
                iconUrl,
                CropType.CENTER,
                // default menu icon
                iconResId ?: 2131231291
            )
            val name = getLabelTW(configHolder.language()).unwrap()
            binding.label.bindText(name)
            // A label that is empty or only whitespace is hidden, so the row shows just the icon.
            binding.label.setVisible(!name.isBlank())
        }
        // The last entry gets no trailing space and every other entry gets NORMAL spacing, so no
        // gap follows the final row.
        binding.spacer.setSpacing(
            if (menuItem.isLast) {
                spacingProvider.getSpacing(UISpace.NONE)
            } else {
                spacingProvider.getSpacing(UISpace.NORMAL)
            }
        )
        // Only the first entry shows a divider.
        binding.divider.setVisible(menuItem.isFirst)
        // Every bind reapplies the gray tint and the fixed square size, so a recycled view does
        // not keep values from a previous item.
        binding.icon.setColorFilter(placeholderColor)
        binding.icon.setSize(iconSize, iconSize)
    }
}
