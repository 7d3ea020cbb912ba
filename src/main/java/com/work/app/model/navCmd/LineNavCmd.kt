/*
 * Opens the line screen for an optional sport and passes both a MainNavCmdBundle and a sportId to
 * the destination. The constructor builds the bundle from its flags, with bottomMenuEntry
 * defaulting to "LINE", and keeps sportId apart from it, where -1 means no sport. createBundle
 * writes both values as arguments. executeWithMainActivity sets the same sportId on whichever
 * global action noAnim selects, so both paths hand the fragment the same pair.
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
import app.nav.actions.ActionGlobalLineFragment
import app.nav.actions.ActionGlobalLineFragmentNoAnim
import java.io.Serializable

class LineNavCmd(
    private val sportId: Int = -1, // if -1 then doesn't exists
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    isFabAllowed: Boolean = true,
    fromBackStack: Boolean = false,
    toolbarConfig: ToolbarConfig = ToolbarConfig(),
    scrollIfCurrent: Boolean = false,
    bottomMenuEntry: String? = "LINE",
    initialColorConfig: ColorConfig? = null,
) : MainNavCmd(
    MainNavCmdBundle(
        noAnim, forceOther, menuItemKey, isFabAllowed, toolbarConfig, fromBackStack,
        scrollIfCurrent, bottomMenuEntry, initialColorConfig
    )
) {
    override val fragmentId get() = R.id.line_fragment
    override val uniqueLabel get() = "Line"

    // Arguments in the form the destination fragment reads them
    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        val map = HashMap<String, Any?>()
        map["mainNavCmdBundle"] = bundle
        map["sportId"] = sportId
        val arguments = HashMap<String, Any?>()
        arguments.putAll(map)
        val result = Bundle()
        // sportId is always in the map at this point, so the stored int is the field itself. For
        // example, sportId 7 gives 7 and the default gives -1, and the else branch would write the
        // same -1.
        if (arguments.containsKey("sportId")) {
            result.putInt("sportId", arguments["sportId"] as Int)
        } else {
            result.putInt("sportId", -1)
        }
        if (arguments.containsKey("mainNavCmdBundle")) {
            val value = arguments["mainNavCmdBundle"] as MainNavCmdBundle?
            if (!Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) && value != null) {
                // This runs only if MainNavCmdBundle is not Parcelable. If it is not Serializable
                // either, the call throws and no Bundle is returned.
                if (!Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)) {
                    throw UnsupportedOperationException(
                        MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("mainNavCmdBundle", Serializable::class.java.cast(value))
            } else {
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
        navController.navigate(
            when (bundle.noAnim) {
                // The sport is set on the action after construction, so both branches pass the
                // same sportId that createBundle writes.
                false -> ActionGlobalLineFragment(bundle)
                    .apply { this.sportId = this@LineNavCmd.sportId }

                true -> ActionGlobalLineFragmentNoAnim(bundle)
                    .apply { this.sportId = this@LineNavCmd.sportId }
            }
        )
    }

    /**
     * Adds the sport to the command's description; for example, the default gives "With sportId =
     * -1".
     */
    override fun description(): String? = "With sportId = $sportId"
}
