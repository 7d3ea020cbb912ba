package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.work.app.model.navCmd.NavCmd

/**
 * ById ignores every id except 4100, and ActionList runs nested actions in order with the same
 * activity and callback.
 */
fun NavAction.execute(activity: FragmentActivity?, onDefault: () -> Unit) {
    when (this) {
        is NavAction.ById -> {
            when (id) {
                4100 -> onDefault()
                else -> Unit
            }
        }
        is NavAction.ByNavCmd<*> -> {
            // The cast holds because ByNavCmd's type bound requires NavCmd, which the star
            // projection hides.
            val navCmd = this.navCmd as NavCmd
            activity?.let { navCmd.execute(it) }
        }
        is NavAction.ActionList -> list.forEach { it.execute(activity, onDefault) }
    }
}

fun NavAction.executeOnFragment(fragment: Fragment, onDefault: () -> Unit) {
    execute(fragment.activity, onDefault)
}
