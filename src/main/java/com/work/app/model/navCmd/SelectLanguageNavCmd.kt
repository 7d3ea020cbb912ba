/*
 * Navigates to the language selection screen through the main navigation flow. Its only payload is
 * the MainNavCmdBundle built from the constructor's display options. createBundle stores that
 * bundle, and executeWithMainActivity hands it to the chosen navigation action.
 */
package com.work.app.model.navCmd

import app.nav.actions.SelectLanguageAction
import app.nav.actions.SelectLanguageNoAnimAction
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import com.work.app.R
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.ToolbarConfig
import com.work.app.ui.mainFlow.MainActivity
import java.io.Serializable

/**
 * Every parameter has a default, so SelectLanguageNavCmd() gives noAnim false and a toolbar with
 * the back button visible.
 */
class SelectLanguageNavCmd(
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    fromBackStack: Boolean = false,
    toolbarConfig: ToolbarConfig = ToolbarConfig(
        backButtonVisible = true
    ),
    scrollIfCurrent: Boolean = false,
    bottomMenuEntry: String? = null,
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
    override val uniqueLabel: String = "Select language settings"
    override val fragmentId: Int = R.id.selectLanguageFragment

    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        val result = Bundle()
        // Store the bundle in the way its type supports
        when {
            // The interface test uses MainNavCmdBundle's class, so the branch is the same on every
            // call. If it implements neither interface, createBundle always throws.
            Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) ->
                result.putParcelable("mainNavCmdBundle", bundle as Parcelable)
            Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) ->
                result.putSerializable("mainNavCmdBundle", bundle as Serializable)
            else -> throw UnsupportedOperationException(
                MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun executeWithMainActivity(
        args: Args,
        bundle: MainNavCmdBundle,
        mainActivity: MainActivity,
        navController: NavController
    ) {
        // bundle.noAnim picks SelectLanguageNoAnimAction over SelectLanguageAction, and both carry
        // the same bundle.
        navController.navigate(
            if (bundle.noAnim)
                SelectLanguageNoAnimAction(bundle)
            else
                SelectLanguageAction(bundle)
        )
    }
}
