package burger

import app.bottomappbar.NavCommandListener
import app.nav.spec.DeepLinkParser
import app.settings2.ConfigHolder
import app.ui.menu2.BurgerMenuItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Click state of a burger menu row: the listener and the bound item, plus the language source and
 * the deep link parser that build the item's command when the row is clicked.
 */
class MenuClickHolder : KoinComponent {
    @JvmField
    var navListener: NavCommandListener? = null

    @JvmField
    var selectedItem: BurgerMenuItem? = null

    @JvmField
    val configHolder = inject<ConfigHolder>()

    @JvmField
    val navParams = inject<DeepLinkParser>()
}
