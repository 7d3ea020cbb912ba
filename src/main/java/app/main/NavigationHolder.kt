/*
 * Holds a LiveData of navigation command lists. On attach it wires a destination listener to the
 * activity's NavController and an observer that executes and then clears the commands. Attach does
 * nothing when the activity has no NavController.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import com.work.app.model.navCmd.NavCmd
import com.work.app.other.AppNavigationListener
import com.work.app.ui.mainFlow.MainActivity

class NavigationHolder : AppNavigationListener {
    var firstLoad = true
    val commands = MutableLiveData<List<NavCmd>>()

    override fun navigateTo(route: String) {
        if (!firstLoad) {
            commands.hasActiveObservers()
        }
    }

    override fun attach(activity: MainActivity) {
        val nav = activity.navController ?: return
        nav.addOnDestinationChangedListener(DestinationChangedListener(this))
        commands.observe(activity, NavCommandHandler(this, activity))
    }
}
