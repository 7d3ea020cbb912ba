package extensions

import androidx.fragment.app.FragmentManager
import app.core.factory.Refreshable

/**
 * Refreshes every fragment of this manager that implements Refreshable; the others are skipped.
 */
fun FragmentManager.refreshFragments() {
    for (fragment in fragments) {
        (fragment as? Refreshable)?.refresh()
    }
}
