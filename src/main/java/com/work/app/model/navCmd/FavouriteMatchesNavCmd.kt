/*
 * Navigates the main activity's NavController to the favourite matches destination, passing a
 * sport id and a MainNavCmdBundle of presentation flags. The constructor packs its flags into that
 * bundle for the MainNavCmd base. createBundle turns the same two values into an Android Bundle,
 * and executeWithMainActivity picks between an animated and a non-animated global action.
 */
package com.work.app.model.navCmd

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavController

import app.nav.actions.ActionGlobalFavouriteMatchesFragment
import app.nav.actions.ActionGlobalFavouriteMatchesFragmentNoAnim
import com.work.app.R
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.ToolbarConfig
import com.work.app.ui.mainFlow.MainActivity

import java.io.Serializable

/**
 * sportId defaults to -1, and the default ToolbarConfig has its back button visible.
 */
class FavouriteMatchesNavCmd(
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    fromBackStack: Boolean = false,
    scrollIfCurrent: Boolean = false,
    bottomMenuEntry: String? = null,
    initialColorConfig: ColorConfig? = null,
    toolbarConfig: ToolbarConfig = ToolbarConfig(backButtonVisible = true),
    private val sportId: Int = -1
) : MainNavCmd(
    MainNavCmdBundle(
        noAnim = noAnim,
        forceOther = forceOther,
        menuItemKey = menuItemKey,
        toolbarConfig = toolbarConfig,
        fromBackStack = fromBackStack,
        scrollIfCurrent = scrollIfCurrent,
        bottomMenuEntry = bottomMenuEntry,
        initialColorConfig = initialColorConfig
    )
) {
    override val uniqueLabel: String = "Favourite matches"

    override val fragmentId: Int = R.id.favouriteMatchFragment

    override fun createBundle(mainNavCmdBundle: MainNavCmdBundle): Bundle {
        val arguments = HashMap<String, Any?>()
        arguments["sportId"] = sportId
        arguments["mainNavCmdBundle"] = mainNavCmdBundle
        val argumentsCopy = HashMap<String, Any?>()
        argumentsCopy.putAll(arguments)
        val bundle = Bundle()
        // Both keys were just put, so both branches below always run. sportId is cast straight to
        // Int and is never null.
        if (argumentsCopy.containsKey("sportId")) {
            bundle.putInt("sportId", argumentsCopy["sportId"] as Int)
        }
        if (argumentsCopy.containsKey("mainNavCmdBundle")) {
            val navCmdBundle = argumentsCopy["mainNavCmdBundle"] as MainNavCmdBundle?
            if (!Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) && navCmdBundle != null) {
                if (!Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)) {
                    throw UnsupportedOperationException(
                        MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("mainNavCmdBundle", Serializable::class.java.cast(navCmdBundle))
            } else {
                bundle.putParcelable("mainNavCmdBundle", Parcelable::class.java.cast(navCmdBundle))
            }
        }
        return bundle
    }

    override fun executeWithMainActivity(
        args: Map<String, Any?>,
        navCmdBundle: MainNavCmdBundle,
        mainActivity: MainActivity,
        navController: NavController
    ) {
        // noAnim selects the NoAnim variant of the global action, and both variants carry the same
        // sportId and bundle.
        val direction = if (navCmdBundle.noAnim) {
            ActionGlobalFavouriteMatchesFragmentNoAnim(
                sportId,
                navCmdBundle
            )
        } else ActionGlobalFavouriteMatchesFragment(
            sportId,
            navCmdBundle
        )
        navController.navigate(direction)
    }
}
