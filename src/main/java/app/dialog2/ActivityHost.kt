/*
 * Lets UI-message handlers get an optional activity and lifecycle owner, and navigation callbacks.
 */
package app.dialog2

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

interface ActivityHost : NavigationListener {
    fun getActivity(): Activity?
    fun getLifecycleOwner(): LifecycleOwner?
}
