/*
 * Opens the history screen through the navigation controller and describes its arguments as an
 * Android Bundle. The constructor folds its flags into one MainNavCmdBundle that it hands to
 * MainNavCmd, with bottomMenuEntry defaulting to "HISTORY". createBundle turns that object into
 * the single "mainNavCmdBundle" argument. executeWithMainActivity picks the animated or
 * non-animated global action from the bundle's noAnim flag.
 */
package com.work.app.model.navCmd

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import com.work.app.R
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.ToolbarConfig
import com.work.app.ui.mainFlow.MainActivity
import app.nav.actions.ActionGlobalHistoryFragment
import app.nav.actions.ActionGlobalHistoryFragmentNoAnim
import java.io.Serializable

class HistoryNavCmd(
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    fromBackStack: Boolean = false,
    scrollIfCurrent: Boolean = false,
    initialColorConfig: ColorConfig? = null,
    toolbarConfig: ToolbarConfig = ToolbarConfig(),
    bottomMenuEntry: String? = "HISTORY",
) : MainNavCmd(
    MainNavCmdBundle(
        noAnim, forceOther, menuItemKey, toolbarConfig = toolbarConfig, fromBackStack = fromBackStack,
        scrollIfCurrent = scrollIfCurrent, bottomMenuEntry = bottomMenuEntry, initialColorConfig = initialColorConfig
    )
) {
    override val fragmentId get() = R.id.history_fragment
    override val uniqueLabel get() = "Bet history"

    // Arguments in the form the destination fragment reads them
    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        // Only "mainNavCmdBundle" is put, and bundle cannot be null, so the containsKey branch
        // below runs and value is non-null.
        val map = HashMap<String, Any?>()
        map["mainNavCmdBundle"] = bundle
        val arguments = HashMap<String, Any?>()
        arguments.putAll(map)
        val result = Bundle()
        if (arguments.containsKey("mainNavCmdBundle")) {
            val value = arguments["mainNavCmdBundle"] as MainNavCmdBundle?
            if (!Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) && value != null) {
                // This point is reached only when MainNavCmdBundle is not Parcelable. It must then
                // be Serializable, or the command throws UnsupportedOperationException instead of
                // returning a Bundle.
                if (!Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)) {
                    throw UnsupportedOperationException(
                        MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("mainNavCmdBundle", Serializable::class.java.cast(value))
            } else {
                // This branch runs when MainNavCmdBundle is Parcelable, so the cast succeeds and
                // the value is stored as a Parcelable under the same key.
                result.putParcelable("mainNavCmdBundle", Parcelable::class.java.cast(value))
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
        // Only noAnim decides which action is used. Both actions carry the same bundle, and args
        // and mainActivity play no part.
        navController.navigate(
            when (bundle.noAnim) {
                false -> ActionGlobalHistoryFragment(bundle)
                true -> ActionGlobalHistoryFragmentNoAnim(bundle)
            }
        )
    }
}
