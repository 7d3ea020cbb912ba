/*
 * Wraps a FragmentActivity in a holder with no further behaviour.
 */
package app.web

import androidx.fragment.app.FragmentActivity

class ActivityHolder(val activity: FragmentActivity) {

}
