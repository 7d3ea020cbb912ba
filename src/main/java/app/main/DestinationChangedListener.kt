package app.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Marks the holder's first load as done once the nav controller reaches its first destination.
 */
class DestinationChangedListener(private val holder: NavigationHolder) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        holder.firstLoad = false
    }
}
