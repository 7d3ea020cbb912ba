/*
 * Opens the main matches screen for an optional sport and can override the navigation options used
 * for the move. The constructor keeps sportId and navOptions apart from the MainNavCmdBundle it
 * builds, with bottomMenuEntry defaulting to "MAIN". createBundle writes sportId and the bundle as
 * arguments, and writes an explicit null bundle when that key is missing. executeWithMainActivity
 * builds the chosen action, then navigates by the action's id and arguments together with
 * navOptions.
 */
package com.work.app.model.navCmd

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.work.app.R
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.ToolbarConfig
import com.work.app.ui.mainFlow.MainActivity
import app.nav.actions.ActionGlobalMainMatchesFragment
import app.nav.actions.ActionGlobalMainMatchesFragmentNoAnim
import java.io.Serializable

class MainMatchesNavCmd(
    private val sportId: Int = -1, // if -1 then doesn't exists
    private val navOptions: NavOptions? = null,
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    isFabAllowed: Boolean = true,
    fromBackStack: Boolean = false,
    toolbarConfig: ToolbarConfig = ToolbarConfig(),
    scrollIfCurrent: Boolean = false,
    bottomMenuEntry: String? = "MAIN",
    initialColorConfig: ColorConfig? = null,
) : MainNavCmd(
    MainNavCmdBundle(
        noAnim, forceOther, menuItemKey, isFabAllowed, toolbarConfig, fromBackStack,
        scrollIfCurrent, bottomMenuEntry, initialColorConfig,
    )
) {
    override val fragmentId get() = R.id.main_fragment
    override val uniqueLabel get() = "Main"

    // Arguments in the form the destination fragment reads them
    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        val map = HashMap<String, Any?>()
        map["sportId"] = sportId
        map["mainNavCmdBundle"] = bundle
        val arguments = HashMap<String, Any?>()
        arguments.putAll(map)
        val result = Bundle()
        // Both keys were just put, so sportId is stored as given; for example, 12 gives 12. The -1
        // in the else branch matches the constructor default.
        if (arguments.containsKey("sportId")) {
            result.putInt("sportId", arguments["sportId"] as Int)
        } else {
            result.putInt("sportId", -1)
        }
        if (arguments.containsKey("mainNavCmdBundle")) {
            val value = arguments["mainNavCmdBundle"] as MainNavCmdBundle?
            if (!Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) && value != null) {
                // The method throws only when MainNavCmdBundle is neither Parcelable nor
                // Serializable; a Serializable type is stored with putSerializable.
                if (!Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)) {
                    throw UnsupportedOperationException(
                        MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("mainNavCmdBundle", Serializable::class.java.cast(value))
            } else {
                result.putParcelable("mainNavCmdBundle", Parcelable::class.java.cast(value))
            }
        } else {
            // This keeps the key present with a null value, the same shape LiveMatchesNavCmd uses.
            result.putSerializable("mainNavCmdBundle", null)
        }
        return result
    }

    override fun executeWithMainActivity(
        args: Map<String, Any?>,
        bundle: MainNavCmdBundle,
        mainActivity: MainActivity,
        navController: NavController
    ) {
        // noAnim picks between the two actions. Each action gets the same sportId and bundle, so
        // only the action itself differs.
        val destination = when (bundle.noAnim) {
            false -> ActionGlobalMainMatchesFragment().apply {
                this.sportId = this@MainMatchesNavCmd.sportId
                this.mainNavCmdBundle = bundle
            }

            true -> ActionGlobalMainMatchesFragmentNoAnim().apply {
                this.sportId = this@MainMatchesNavCmd.sportId
                this.mainNavCmdBundle = bundle
            }
        }
        // Navigating by id, arguments and options lets a non-null navOptions replace the options
        // the action carries in the navigation graph, while null keeps those options.
        navController.navigate(destination.actionId, destination.arguments, navOptions)
    }

    override fun description(): String? = "With initial sportId = $sportId"
}
