/*
 * Base for navigation commands that lets remote settings swap in another command before any screen
 * logic runs. Both execute overloads look up getEmergencyKey() in the remote config's emergencies
 * map. If there is an entry, that command runs; otherwise the call goes to the subclass's
 * executeWithActivity or executeWithFragment. The class also exposes Koin-backed settings
 * accessors and a helper that finds the fragment a BaseActivity's nav controller is showing.
 */
package com.work.app.model.navCmd

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.FragmentNavigator

import app.main.ActivityWithArgs
import app.settings2.ConfigHolder
import app.ui.base.BaseActivity
import app.ui.common2.findFragmentManager

import com.work.app.model.KoinHelper
import com.work.app.other.WebDisplayResolver

import repository.SettingsSource

import java.io.Serializable

import app.config.SettingsRepository

abstract class AbstractNavCmd : NavCmd, Serializable {
    final override fun execute(activity: Activity?, args: Map<String, Any?>): Any? {
        // The emergency command receives only the activity; the caller's args are not forwarded to
        // it.
        val emergencyNavCmd = getEmergencyNavCmd()
        return if (emergencyNavCmd != null) {
            emergencyNavCmd.execute(activity)
        } else {
            executeWithActivity(activity, args)
        }
    }

    final override fun execute(fragment: Fragment?, args: Map<String, Any?>): Any? {
        val emergencyNavCmd = getEmergencyNavCmd()
        return if (emergencyNavCmd != null) {
            emergencyNavCmd.execute(fragment)
        } else {
            executeWithFragment(fragment, args)
        }
    }

    abstract fun executeWithActivity(
        activity: Activity?,
        args: Map<String, Any?> = emptyMap()
    ): Any?

    abstract fun executeWithFragment(
        fragment: Fragment?,
        args: Map<String, Any?> = emptyMap()
    ): Any?

    open fun getEmergencyKey(): String = ""

    /**
     * The config is read anew on every execute rather than cached in this class.
     */
    private fun getEmergencyNavCmd(): NavCmd? =
        remoteSettingsGetter.config().emergencies[getEmergencyKey()]

    fun getCurrentFragment(activity: Activity): Fragment? {
        val navController = (activity as? BaseActivity)?.navController
        val fragmentDestination =
            navController?.currentDestination as? FragmentNavigator.Destination
        // Returns null when the activity is not a BaseActivity or the current destination is not a
        // fragment destination; a fragment destination without a class name throws.
        return fragmentDestination?.run {
            val fragmentClassName =
                className ?: error("Fragment class was not set")
            activity
                .findFragmentManager()
                ?.fragments
                ?.firstNotNullOfOrNull { fragment ->
                    if (fragment is NavHostFragment) {
                        fragment.childFragmentManager.fragments.firstOrNull { it.javaClass.name == fragmentClassName }
                    } else {
                        fragment.takeIf { it.javaClass.name == fragmentClassName }
                    }
                }
        }
    }

    fun defaultWebDisplayTypeResolver(
        args: Map<String, Any?>,
        activity: Activity
    ): WebDisplayResolver = ActivityWithArgs(activity, args)

    val languageIdProvider: SettingsSource get() = KoinHelper.languageIdProvider

    val languageSettings: ConfigHolder get() = KoinHelper.languageSettings

    val remoteSettingsGetter: SettingsRepository get() = KoinHelper.remoteSettingsGetter
}
