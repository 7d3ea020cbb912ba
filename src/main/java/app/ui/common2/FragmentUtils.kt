/*
 * Helpers that go from an Activity to its support fragment manager, list every fragment under a
 * manager, and reach the drawer layout of the main screen. Each one accepts a null receiver and
 * returns null or an empty sequence instead of throwing, and each wrong type along the chain also
 * ends in null.
 */
package app.ui.common2

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.screen.DrawerScreen
import com.work.app.ui.mainFlow.MainActivity

fun Activity?.findFragmentManager(): FragmentManager? {
    return this?.takeIf { it is AppCompatActivity }
        ?.let { activity -> activity as AppCompatActivity }
        ?.supportFragmentManager
}

fun FragmentManager?.fragmentFlow(): Sequence<Fragment> {
    val fragments: List<Fragment> = this?.fragments ?: emptyList()
    return sequence {
        for (fragment in fragments) {
            val childFragmentManager = fragment.childFragmentManager
            // Children come before their parent, depth first. Child managers that are destroyed or
            // have saved state are skipped, but their owning fragment is still yielded. Child
            // lists are read lazily while the sequence is iterated.
            if (!childFragmentManager.isDestroyed && !childFragmentManager.isStateSaved) {
                yieldAll(childFragmentManager.fragmentFlow())
            }
            yield(fragment)
        }
    }
}

fun FragmentActivity?.findDrawerLayout(): DrawerLayout? {
    return (this?.takeIf { it is MainActivity } as? MainActivity)
        ?.currentDelegate
        ?.let { it as? DrawerScreen }
        ?.drawerLayout
}
