/*
 * Describes navigation to the settings screen inside the main activity's NavController. The
 * constructor folds all options into a MainNavCmdBundle handed to MainNavCmd. createBundle turns
 * that bundle into an Android Bundle under the key "mainNavCmdBundle". executeWithMainActivity
 * navigates with one of two generated actions, chosen by the noAnim flag, while fragmentId and
 * uniqueLabel identify the destination and name the command.
 */
package com.work.app.model.navCmd

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import app.nav.actions.SettingsAction
import app.nav.actions.SettingsNoAnimAction
import com.work.app.R
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.ToolbarConfig
import com.work.app.ui.mainFlow.MainActivity
import java.io.Serializable
import java.util.HashMap

/**
 * Every parameter has a default, so SettingsNavCmd() gives an animated navigation whose
 * ToolbarConfig has backButtonVisible set to true.
 */
class SettingsNavCmd(
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    fromBackStack: Boolean = false,
    toolbarConfig: ToolbarConfig = ToolbarConfig(
        backButtonVisible = true
    ),
    scrollIfCurrent: Boolean = false,
    bottomMenuEntry: String? = null,
    initialColorConfig: ColorConfig? = null
) :
    MainNavCmd(
        MainNavCmdBundle(
            noAnim,
            forceOther,
            menuItemKey,
            toolbarConfig = toolbarConfig,
            fromBackStack = fromBackStack,
            scrollIfCurrent = scrollIfCurrent,
            bottomMenuEntry = bottomMenuEntry,
            initialColorConfig = initialColorConfig
        )
    ) {

    override val fragmentId: Int
        get() = R.id.settingsFragment

    override val uniqueLabel: String
        get() = "Settings screen"

    /**
     * The map always holds the key, so the branch below always runs. The choice between
     * putParcelable and putSerializable depends on the MainNavCmdBundle class rather than the
     * instance, except that a null value always goes through putParcelable. If the class is
     * neither Parcelable nor Serializable, the call throws UnsupportedOperationException.
     */
    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        val arguments = HashMap<String, Any?>()
        arguments["mainNavCmdBundle"] = bundle
        val result = Bundle()
        if (arguments.containsKey("mainNavCmdBundle")) {
            val value = arguments["mainNavCmdBundle"] as MainNavCmdBundle?
            if (Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) || value == null) {
                result.putParcelable("mainNavCmdBundle", Parcelable::class.java.cast(value))
            } else {
                if (!Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)) {
                    throw UnsupportedOperationException(
                        MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("mainNavCmdBundle", Serializable::class.java.cast(value))
            }
        }
        return result
    }

    override fun executeWithMainActivity(
        args: Map<String, Any?>,
        bundle: MainNavCmdBundle,
        mainActivity: MainActivity,
        navController: NavController
    ) {
        // noAnim true picks SettingsNoAnimAction and false picks SettingsAction; both carry the
        // same bundle.
        val action = if (bundle.noAnim) {
            SettingsNoAnimAction(bundle)
        } else {
            SettingsAction(bundle)
        }

        navController.navigate(action)
    }
}
