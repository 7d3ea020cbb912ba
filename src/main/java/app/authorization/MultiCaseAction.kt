/*
 * Runs one of four actions chosen by kind, casting receiver to the type that action needs. Kind 0
 * tells the authorization flow to dismiss channels and returns Unit. Kind 1 rebuilds
 * ResultsFragmentArgs from a ResultsFragment's arguments. Kind 2 returns Koin parameters holding a
 * match list's sport and its parent's sport repository. Any other kind returns Koin parameters
 * holding a link editor's focused item ids and link model id.
 */
package app.authorization

import android.os.Build
import android.os.Parcelable
import com.work.api.model.Sport
import com.work.app.model.MainNavCmdBundle
import com.work.app.ui.resultsFlow.ResultsFragment
import app.results.ResultsFragmentArgs
import app.results2.MatchListFragment
import app.results2.getSport
import app.ui.actions.AuthorizationFlowView
import app.ui.linkedit.LinkEditFragment
import org.koin.core.parameter.parametersOf
import java.io.Serializable

class MultiCaseAction(
    private val kind: Int,
    private val receiver: Any?
) : () -> Any? {
    /**
     * A receiver of the wrong type for its kind fails the cast with ClassCastException.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (receiver as AuthorizationFlowView).wannaDismissChannels()
                return Unit
            }
            1 -> {
                val bundle = (receiver as ResultsFragment).requireArguments()
                val result = ResultsFragmentArgs()
                bundle.setClassLoader(ResultsFragmentArgs::class.java.classLoader)
                // A missing sportId is stored as -1.
                result.args["sportId"] = if (bundle.containsKey("sportId")) bundle.getInt("sportId") else -1
                if (!bundle.containsKey("mainNavCmdBundle")) {
                    throw IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue")
                }
                // The stored value is read only when MainNavCmdBundle is Parcelable or
                // Serializable, and a null value throws IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)
                    || Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)
                ) {
                    @Suppress("DEPRECATION")
                    val mainNavCmdBundle = bundle.get("mainNavCmdBundle") as MainNavCmdBundle?
                        ?: throw IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.")
                    result.args["mainNavCmdBundle"] = mainNavCmdBundle
                } else {
                    throw UnsupportedOperationException(MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
            2 -> {
                val fragment = receiver as MatchListFragment
                val fragmentArgs = fragment.requireArguments()
                // On Android 13 and later the sport comes from getSport(), and a null result
                // throws. Earlier versions read the serializable under its key, and an absent
                // value fails the cast.
                val sport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragmentArgs.getSport()!!
                } else {
                    @Suppress("DEPRECATION")
                    fragmentArgs.getSerializable("ResultsMatchesFragment_sport") as Sport
                }
                // The parent must be a ResultsFragment, whose view model supplies the repository.
                val resultsFragment = fragment.parentFragment as ResultsFragment
                return parametersOf(
                    sport,
                    resultsFragment.viewModel.sportRepository
                )
            }
            else -> {
                // Any kind other than 0, 1 and 2 lands here. The link model id is null when the
                // arguments or that key are missing.
                val linkEditFragment = receiver as LinkEditFragment
                return parametersOf(
                    linkEditFragment.focusItemIds,
                    linkEditFragment.arguments?.getString("link_model_id")
                )
            }
        }
    }
}
