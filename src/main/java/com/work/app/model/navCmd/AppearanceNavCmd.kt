/*
 * Navigation command that opens the appearance settings screen inside MainActivity's nav graph.
 * The constructor flags are packed into one MainNavCmdBundle handed to MainNavCmd. isFabAllowed is
 * not passed, so the bundle's own default applies. createBundle stores that bundle under the
 * "mainNavCmdBundle" key, and executeWithMainActivity navigates with a generated action that
 * carries it.
 */
package com.work.app.model.navCmd

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavController

import app.nav.actions.ActionGlobalAppearanceFragment
import app.nav.actions.ActionGlobalAppearanceFragmentNoAnim

import com.work.app.R
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.ToolbarConfig
import com.work.app.ui.mainFlow.MainActivity

import navigation.NavDirection

import java.io.Serializable

class AppearanceNavCmd(
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    fromBackStack: Boolean = false,
    toolbarConfig: ToolbarConfig = ToolbarConfig(
        backButtonVisible = true,
    ),
    scrollIfCurrent: Boolean = false,
    bottomMenuEntry: String? = null,
    initialColorConfig: ColorConfig? = null
) : MainNavCmd(
    mainNavCmdBundle = MainNavCmdBundle(
        noAnim = noAnim,
        forceOther = forceOther,
        menuItemKey = menuItemKey,
        fromBackStack = fromBackStack,
        toolbarConfig = toolbarConfig,
        scrollIfCurrent = scrollIfCurrent,
        bottomMenuEntry = bottomMenuEntry,
        initialColorConfig = initialColorConfig,
    )
) {
    override val uniqueLabel = "Appearance settings"

    /**
     * Destination id identifying the appearance screen.
     */
    override val fragmentId: Int = R.id.appearanceFragment

    override fun description(): String? {
        return "Change here settings such as: theme, components, navigation type"
    }

    // Builds the same argument bundle as the navigation action to the appearance screen
    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        // Only one entry is ever put in the map, so the copy holds it and the containsKey check
        // always passes.
        val arguments = HashMap<String, Any>()
        arguments["mainNavCmdBundle"] = bundle
        val argumentsCopy = HashMap<String, Any>()
        argumentsCopy.putAll(arguments)
        val result = Bundle()
        if (argumentsCopy.containsKey("mainNavCmdBundle")) {
            val mainNavCmdBundle = argumentsCopy["mainNavCmdBundle"] as MainNavCmdBundle?
            if (!Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) && mainNavCmdBundle != null) {
                if (!Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)) {
                    throw UnsupportedOperationException(
                        MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("mainNavCmdBundle", Serializable::class.java.cast(mainNavCmdBundle))
            } else {
                result.putParcelable("mainNavCmdBundle", Parcelable::class.java.cast(mainNavCmdBundle))
            }
        }
        return result
    }

    override fun executeWithMainActivity(
        args: Map<String, Any?>,
        bundle: MainNavCmdBundle,
        mainActivity: MainActivity,
        navController: NavController,
    ) {
        val direction: NavDirection =
            when {
                // When noAnim is true the NoAnim action variant is chosen, otherwise the regular
                // one; both receive the same bundle.
                bundle.noAnim -> ActionGlobalAppearanceFragmentNoAnim(bundle)
                else -> ActionGlobalAppearanceFragment(bundle)
            }
        navController.navigate(direction)
    }
}
