/*
 * Opens the live matches screen for an optional sport, carrying a MainNavCmdBundle and a sportId.
 * The constructor builds the bundle from its flags and keeps sportId beside it, and the class is
 * itself Serializable. createBundle passes the two arguments through LiveArgs before writing them.
 * executeWithMainActivity fills the same two values into the animated or non-animated global
 * action. When no sport is given, sportId stays -1 in both paths.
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
import app.nav.actions.ActionGlobalLiveFragment
import app.nav.actions.ActionGlobalLiveFragmentNoAnim
import java.io.Serializable
import live.LiveArgs

/**
 * Same argument layout as LineNavCmd, except the map is read through LiveArgs.
 * bottomMenuEntry defaults to "LIVE".
 */
class LiveMatchesNavCmd(
    private val sportId: Int = -1, // if -1 then doesn't exists
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    isFabAllowed: Boolean = true,
    fromBackStack: Boolean = false,
    toolbarConfig: ToolbarConfig = ToolbarConfig(),
    scrollIfCurrent: Boolean = false,
    bottomMenuEntry: String? = "LIVE",
    initialColorConfig: ColorConfig? = null,
) : MainNavCmd(
    MainNavCmdBundle(
        noAnim, forceOther, menuItemKey, isFabAllowed, toolbarConfig, fromBackStack,
        scrollIfCurrent, bottomMenuEntry, initialColorConfig,
    )
), Serializable {
    override val fragmentId get() = R.id.live_fragment
    override val uniqueLabel get() = "Live matches"

    // Arguments in the form the destination fragment reads them
    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        val map = HashMap<String, Any?>()
        map["mainNavCmdBundle"] = bundle
        map["sportId"] = sportId
        // Keys are checked on what LiveArgs exposes. A key it leaves out falls to the else
        // branches: sportId becomes -1 and mainNavCmdBundle becomes an explicit null.
        val arguments = LiveArgs().apply { arguments.putAll(map) }.arguments
        val result = Bundle()
        if (arguments.containsKey("sportId")) {
            // The int is read back from what LiveArgs returns; for example, sportId 3 in the map
            // is stored as the int 3.
            result.putInt("sportId", arguments["sportId"] as Int)
        } else {
            result.putInt("sportId", -1)
        }
        if (arguments.containsKey("mainNavCmdBundle")) {
            val value = arguments["mainNavCmdBundle"] as MainNavCmdBundle?
            if (!Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) && value != null) {
                // This is entered only when MainNavCmdBundle is not Parcelable and the value is
                // non-null. The type must then be Serializable, or the method throws.
                if (!Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)) {
                    throw UnsupportedOperationException(
                        MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("mainNavCmdBundle", Serializable::class.java.cast(value))
            } else {
                // This branch is also taken when value is null: casting null succeeds, so a null
                // is stored under the key.
                result.putParcelable("mainNavCmdBundle", Parcelable::class.java.cast(value))
            }
        } else {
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
        navController.navigate(
            when (bundle.noAnim) {
                // The action is created empty and both arguments are set on it afterwards, so they
                // match what createBundle writes for the same command.
                false -> ActionGlobalLiveFragment()
                    .apply { mainNavCmdBundle = bundle; this.sportId = this@LiveMatchesNavCmd.sportId }

                true -> ActionGlobalLiveFragmentNoAnim()
                    .apply { mainNavCmdBundle = bundle; this.sportId = this@LiveMatchesNavCmd.sportId }
            }
        )
    }

    /**
     * Describes the command by its sport; for example, the default gives "With initial sportId =
     * -1".
     */
    override fun description(): String? = "With initial sportId = $sportId"
}
