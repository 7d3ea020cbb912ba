/*
 * Observer that runs each pending navigation command against the activity, then posts null; the
 * null that comes back is ignored, so the same list isn't run twice.
 */
package app.main

import com.work.app.model.navCmd.NavCmd
import com.work.app.ui.mainFlow.MainActivity

class NavCommandHandler(
    val owner: NavigationHolder,
    val activity: MainActivity
) : Function1<List<NavCmd>?, Unit> {
    override fun invoke(list: List<NavCmd>?) {
        if (list == null) return
        list.forEach { it.execute(activity) }
        owner.commands.postValue(null)
    }
}
