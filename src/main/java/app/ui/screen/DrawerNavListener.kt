package app.ui.screen

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.work.app.model.MainNavCmdBundle

/**
 * Marks the drawer's burger item of each new destination as selected: the destination's
 * mainNavCmdBundle argument names the item by its menuItemKey. A destination without that
 * argument (or with no key) leaves no item selected.
 */
internal class DrawerNavListener(private val screen: DrawerScreen) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        @Suppress("DEPRECATION")
        val bundle = arguments?.get("mainNavCmdBundle") as? MainNavCmdBundle
        screen.viewModel.statusFlow.value = bundle?.menuItemKey
    }
}
