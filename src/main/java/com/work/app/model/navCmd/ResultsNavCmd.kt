/*
 * Navigates to the results screen for a sport through the main navigation flow. The constructor
 * folds the display options into a MainNavCmdBundle passed to MainNavCmd. createBundle packs the
 * sport id and that bundle into an Android Bundle. executeWithMainActivity picks the animated or
 * non-animated global action, attaches the sport id and navigates.
 */
package com.work.app.model.navCmd

import app.nav.actions.ActionGlobalResultsFragment
import app.nav.actions.ActionGlobalResultsFragmentNoAnim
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
 * sportId is -1 when the caller gives none; the default toolbar shows a back button.
 */
class ResultsNavCmd(
    private val sportId: Int = -1,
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
    override val uniqueLabel: String = "Results"
    override val fragmentId: Int = R.id.leagueResultsFragment

    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        val result = Bundle()
        // Uses the same "sportId" key that executeWithMainActivity writes into the action
        // arguments, so both paths deliver the id under one name.
        result.putInt("sportId", sportId)
        // Store the bundle in the way its type supports
        when {
            // The check is on the class, not the instance, so the branch is the same on every
            // call. If MainNavCmdBundle implements neither interface, every call throws.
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
        // bundle.noAnim selects the action variant, and both variants receive the same bundle and
        // sportId argument.
        val fragmentDirection = if (bundle.noAnim)
            ActionGlobalResultsFragmentNoAnim(bundle).apply { arguments["sportId"] = this@ResultsNavCmd.sportId }
        else
            ActionGlobalResultsFragment(bundle).apply { arguments["sportId"] = this@ResultsNavCmd.sportId }

        navController.navigate(fragmentDirection)
    }

    override fun description(): String =
        "Matches results that can be filtered by day, with initial sportId = $sportId"
}
