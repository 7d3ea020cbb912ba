/*
 * Contract for a fragment hosted in MainActivity, exposing a ViewBinding of type T through
 * getViewModel, plus refresh and readiness hooks. navController is looked up on every read from
 * the activity's fragment manager and is null when that fragment is absent or not a
 * NavHostFragment.
 */
package app.ui.main

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.bottomappbar.NavCommandListener
import com.work.app.R
import com.work.app.ui.mainFlow.MainActivity

interface HostFragmentContract<T : androidx.viewbinding.ViewBinding> : NavCommandListener {
    fun getActivity(): MainActivity
    fun getViewModel(): T
    val navController: NavController?
        get() {
            val navHostFragment =
                getActivity().supportFragmentManager.findFragmentById(
                    R.id.drawer_nav_host_fragment_fragment
                ) as? NavHostFragment
            return navHostFragment?.navController
        }

    fun refreshContent()
    fun isNavHostReady(): Boolean
}
