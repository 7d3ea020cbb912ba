package app.ui.common2

import androidx.fragment.app.FragmentManager
import app.core.factory.Refreshable

/**
 * Refreshes every fragment this manager holds that is Refreshable, whether or not its view exists;
 * the others are skipped.
 */
fun FragmentManager.refreshFragments() {
    fragments.forEach { (it as? Refreshable)?.refresh() }
}
