package app.ui.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.common2.ContextUtils
import com.work.app.model.logger
import com.work.app.ui.mainFlow.MainActivity

/**
 * Follows the main activity's nav controller: each new destination closes the soft keyboard left
 * open by the previous screen and is written to the debug log.
 */
class DestinationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        ContextUtils.hideKeyboard(activity)
        logger.log("destination: ${destination.displayName}")
    }
}
