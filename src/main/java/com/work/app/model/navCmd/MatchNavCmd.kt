/*
 * Opens the match screen for one match id, carrying a MatchScreenBundle built from the match, id,
 * source screen and chain, together with the merged MainNavCmdBundle. Inside MainActivity it
 * navigates with a generated global action, with or without animation. For any other activity,
 * createBundle packs the same two objects into a Bundle for MainModuleActivity. isContentTheSame
 * lets the base class skip navigation when a MatchFragment already showing this id is current and
 * skipIfOpened is set.
 */
package com.work.app.model.navCmd

import app.nav.actions.ActionGlobalMatchFragment
import app.nav.actions.ActionGlobalMatchFragmentNoAnim
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.work.api.model.Match
import com.work.api.model.MatchType
import com.work.app.R
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.MatchChain
import com.work.app.model.MatchScreenBundle
import com.work.app.model.Screen
import com.work.app.model.ToolbarConfig
import com.work.app.ui.mainFlow.MainActivity
import com.work.app.ui.matchFlow.MatchFragment
import java.io.Serializable

/**
 * The default uniqueLabel is built from the match type and id. With a null match and id 42 it
 * reads "Match (type = null, id = 42)". isFabAllowed is not passed on, so the bundle keeps its own
 * default for it.
 */
class MatchNavCmd(
    private val match: Match?,
    private val matchId: Long,
    private val fromScreen: Screen,
    private val matchChain: MatchChain,
    /**
     * Отобразить только одно событие
     */
    private val skipIfOpened: Boolean = false,
    override val uniqueLabel: String =
        "Match (type = ${match?.type}, id = $matchId)",
    noAnim: Boolean = false,
    forceOther: Boolean = false,
    menuItemKey: String? = null,
    fromBackStack: Boolean = false,
    toolbarConfig: ToolbarConfig = ToolbarConfig(false, true),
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
    override val fragmentId: Int = R.id.matchFragment

    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        // Both keys are put here, so both containsKey checks below always pass.
        val arguments = HashMap<String, Any?>()
        arguments["matchScreenBundle"] = MatchScreenBundle(match, matchId, fromScreen, matchChain)
        arguments["mainNavCmdBundle"] = bundle

        val result = Bundle()
        if (arguments.containsKey("matchScreenBundle")) {
            val matchScreenBundle = arguments["matchScreenBundle"] as MatchScreenBundle?
            if (Parcelable::class.java.isAssignableFrom(MatchScreenBundle::class.java) || matchScreenBundle == null) {
                result.putParcelable("matchScreenBundle", Parcelable::class.java.cast(matchScreenBundle))
            } else {
                // A class that is neither Parcelable nor Serializable fails here with
                // UnsupportedOperationException rather than producing an empty Bundle.
                if (!Serializable::class.java.isAssignableFrom(MatchScreenBundle::class.java)) {
                    throw UnsupportedOperationException(
                        MatchScreenBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("matchScreenBundle", Serializable::class.java.cast(matchScreenBundle))
            }
        }
        if (arguments.containsKey("mainNavCmdBundle")) {
            val mainNavCmdBundle = arguments["mainNavCmdBundle"] as MainNavCmdBundle?
            if (Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) || mainNavCmdBundle == null) {
                result.putParcelable("mainNavCmdBundle", Parcelable::class.java.cast(mainNavCmdBundle))
            } else {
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

    override fun description(): String {
        // The hint is chosen by match type. A null match or any other type gets the unknown-type
        // text.
        val actionHint = when (match?.type) {
            MatchType.LIVE -> "Try open live stakes for match with id = $matchId"
            MatchType.LINE -> "Try open line stakes for match with id = $matchId"
            MatchType.RESULTS -> "Try open match results with id = $matchId"
            else -> "Try open match (unknown type) with id = $matchId"
        }
        val skipIfOpenedInfo = "skipIfOpened = $skipIfOpened"
        // The two parts are joined with no separator. A LIVE match 5 with skipIfOpened false gives
        // "Try open live stakes for match with id = 5skipIfOpened = false".
        return "$actionHint$skipIfOpenedInfo"
    }

    override fun executeWithMainActivity(
        args: Map<String, Any?>,
        bundle: MainNavCmdBundle,
        mainActivity: MainActivity,
        navController: NavController,
    ) {
        // bundle.noAnim has already been merged from args, so a caller can turn animation off for
        // one call without a new command.
        val action = if (bundle.noAnim) {
            ActionGlobalMatchFragmentNoAnim(
                MatchScreenBundle(match, matchId, fromScreen, matchChain),
                bundle,
            )

        } else {
            ActionGlobalMatchFragment(
                MatchScreenBundle(match, matchId, fromScreen, matchChain),
                bundle,
            )
        }

        navController.navigate(action)
    }

    override fun isContentTheSame(currentFragment: Fragment): Boolean {
        if (currentFragment !is MatchFragment) {
            return false
        }

        // True only for a MatchFragment with the same id and skipIfOpened set. Example: a fragment
        // showing id 7 and a command for id 7 with skipIfOpened true gives true, so the base class
        // only refreshes. With skipIfOpened false the result is always false, and the base class
        // pops back or navigates.
        return skipIfOpened && currentFragment.navCmdBundle.matchScreenBundle.matchId == matchId
    }
}
