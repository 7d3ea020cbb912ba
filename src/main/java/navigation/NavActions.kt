package navigation

import androidx.fragment.app.DialogFragment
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

/**
 * Runs the commands on the fragment. A command answering with [NavData] gets its fragment from
 * factory: a dialog is shown over the fragment, any other fragment is put on top of the activity's
 * content and added to the back stack. A null from factory shows nothing.
 */
fun NavAction.executeOnFragment(fragment: Fragment, factory: NavFragmentFactory) {
    when (this) {
        is NavAction.ById -> Unit
        is NavAction.ByNavCmd<*> -> {
            val result = (this.navCmd as NavCmd).execute(fragment)
            if (result is NavData) {
                when (val created = factory.create(result)) {
                    null -> Unit
                    is DialogFragment -> created.show(fragment.childFragmentManager, created.javaClass.name)
                    else -> fragment.parentFragmentManager.beginTransaction()
                        .add(android.R.id.content, created)
                        .addToBackStack(created.javaClass.name)
                        .commit()
                }
            }
        }
        is NavAction.ActionList -> list.forEach { it.executeOnFragment(fragment, factory) }
    }
}
