/*
 * Opens the menu screen, passing only the merged MainNavCmdBundle as its argument. bottomMenuEntry
 * defaults to "MENU", so the base class does not borrow the entry from the current fragment unless
 * a caller passes null. isContentTheSame is not overridden, so when fromBackStack is set and the
 * menu destination is already current, the base class only refreshes instead of navigating. Inside
 * MainActivity a generated global action is used; for other activities createBundle feeds
 * MainModuleActivity.
 */
package com.work.app.model.navCmd

import app.nav.actions.ActionGlobalMenuFragment
import app.nav.actions.ActionGlobalMenuFragmentNoAnim
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import com.work.app.R
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.ToolbarConfig
import com.work.app.ui.mainFlow.MainActivity
import java.io.Serializable

class MenuNavCmd(
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    fromBackStack: Boolean = false,
    toolbarConfig: ToolbarConfig = ToolbarConfig(),
    scrollIfCurrent: Boolean = false,
    bottomMenuEntry: String? = "MENU",
    initialColorConfig: ColorConfig? = null,
) : MainNavCmd(
    mainNavCmdBundle = MainNavCmdBundle(
        noAnim = noAnim,
        forceOther = forceOther,
        menuItemKey = menuItemKey,
        toolbarConfig = toolbarConfig,
        fromBackStack = fromBackStack,
        scrollIfCurrent = scrollIfCurrent,
        bottomMenuEntry = bottomMenuEntry,
        initialColorConfig = initialColorConfig,
    )
) {
    override val fragmentId: Int = R.id.menuFragment

    /**
     * Builds the extras for MainModuleActivity. The key is put just above, so the containsKey
     * branch always runs.
     */
    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        val arguments = HashMap<String, Any?>()
        arguments["mainNavCmdBundle"] = bundle

        val result = Bundle()
        if (arguments.containsKey("mainNavCmdBundle")) {
            val mainNavCmdBundle = arguments["mainNavCmdBundle"] as MainNavCmdBundle?
            if (Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) || mainNavCmdBundle == null) {
                result.putParcelable("mainNavCmdBundle", Parcelable::class.java.cast(mainNavCmdBundle))
            } else {
                // Neither Parcelable nor Serializable ends in UnsupportedOperationException.
                if (!Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)) {
                    throw UnsupportedOperationException(
                        MainNavCmdBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("mainNavCmdBundle", Serializable::class.java.cast(mainNavCmdBundle))
            }
        }
        return result
    }

    override fun description(): String =
        "This screen is used for navigating the app if the \"Bottom menu\" option is selected"

    /**
     * A fixed label, so every MenuNavCmd instance reports the same one.
     */
    override val uniqueLabel: String = "Menu"

    override fun executeWithMainActivity(
        args: Map<String, Any?>,
        bundle: MainNavCmdBundle,
        mainActivity: MainActivity,
        navController: NavController,
    ) {
        // noAnim comes from the merged bundle, so an args entry overrides the constructor value.
        val action = if (bundle.noAnim) {
            ActionGlobalMenuFragmentNoAnim(bundle)

        } else {
            ActionGlobalMenuFragment(bundle)
        }

        navController.navigate(action)
    }
}
