/*
 * Navigation command that opens the championship matches screen inside MainActivity's nav graph
 * with a TalleNixParameters argument. The constructor flags are packed into a MainNavCmdBundle for
 * MainNavCmd, while the parameters stay in this instance. createBundle and executeWithMainActivity
 * each pass the parameters through check, together with the remote settings, before using them.
 */
package com.work.app.model.navCmd

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavController

import app.nav.actions.ActionGlobalTalleNixFragment
import app.nav.actions.ActionGlobalTalleNixFragmentNoAnim

import com.work.app.R
import com.work.app.model.TalleNixParameters
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.ToolbarConfig
import com.work.app.model.check
import com.work.app.ui.mainFlow.MainActivity

import navigation.NavDirection

import java.io.Serializable

/**
 * talleNixParameters is kept private and is not part of the MainNavCmdBundle.
 */
class TalleNixNavCmd(
    private val talleNixParameters: TalleNixParameters,
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    isFabAllowed: Boolean = true,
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
        isFabAllowed = isFabAllowed,
        fromBackStack = fromBackStack,
        toolbarConfig = toolbarConfig,
        scrollIfCurrent = scrollIfCurrent,
        bottomMenuEntry = bottomMenuEntry,
        initialColorConfig = initialColorConfig,
    )
) {
    override val uniqueLabel = "Championship matches"

    /**
     * Destination id identifying the championship matches screen.
     */
    override val fragmentId: Int = R.id.talleNixFragment

    // Builds the same argument bundle as the navigation action to the championship matches screen
    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        // check is given the remote settings and may return null; a null result aborts with
        // IllegalArgumentException before anything is put in the bundle.
        val parameters = talleNixParameters.check(remoteSettingsGetter)
        val arguments = HashMap<String, Any>()
        if (parameters == null) {
            throw IllegalArgumentException("Argument \"talleNixParameters\" is marked as non-null but was passed a null value.")
        }
        arguments["talleNixParameters"] = parameters
        arguments["mainNavCmdBundle"] = bundle
        val argumentsCopy = HashMap<String, Any>()
        argumentsCopy.putAll(arguments)
        val result = Bundle()
        // Both keys were just inserted, so both containsKey checks pass. Each value is then stored
        // by what its class supports: as Serializable when the class is not Parcelable, as
        // Parcelable otherwise.
        if (argumentsCopy.containsKey("talleNixParameters")) {
            val champParameters = argumentsCopy["talleNixParameters"] as TalleNixParameters?
            if (!Parcelable::class.java.isAssignableFrom(TalleNixParameters::class.java) && champParameters != null) {
                // A parameters class that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException; since the test is on the class, every call has
                // the same outcome.
                if (!Serializable::class.java.isAssignableFrom(TalleNixParameters::class.java)) {
                    throw UnsupportedOperationException(
                        TalleNixParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("talleNixParameters", Serializable::class.java.cast(champParameters))
            } else {
                result.putParcelable("talleNixParameters", Parcelable::class.java.cast(champParameters))
            }
        }
        // The MainNavCmdBundle goes in second under its own key, by the same class-based rule.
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
                bundle.noAnim -> {
                    // check runs again here at navigation time. The NoAnim action is chosen when
                    // bundle.noAnim is true, and both variants get the same parameters and bundle.
                    val parameters = talleNixParameters.check(remoteSettingsGetter)
                    ActionGlobalTalleNixFragmentNoAnim(
                        parameters,
                        bundle,
                    )
                }

                else -> {
                    val parameters = talleNixParameters.check(remoteSettingsGetter)
                    ActionGlobalTalleNixFragment(
                        parameters,
                        bundle,
                    )
                }
            }
        navController.navigate(direction)
    }
}
