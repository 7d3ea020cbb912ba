/*
 * Acts as one Function0 whose body is chosen by index, with each branch casting arg to the type it
 * expects. The branches read an error page's state, load a string or a dimension, finish a
 * fragment after its transition, or ask a matches view model to reload. If index and arg don't
 * match, invoke fails with ClassCastException.
 */
package app.error

import android.os.Build
import com.work.app.other.ContextWrapperProvider
import com.work.app.ui.favouriteMatchesFlow.FavouriteMatchesFragment
import com.work.app.ui.mainMatchesFlow.MainMatchesFragment
import java.io.Serializable
import navigation.ErrorViewState
import app.stories.StoriesPresenter
import app.stories2.StoriesFragment

// Shared function literal; [index] selects which body runs.
class LambdaDispatcher(
    val index: Int,
    val arg: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                val fragment = arg as ErrorPageFragment
                // On API 33 and above the state comes through ErrorPageArgs, where !! throws if
                // none is stored. Older versions read it with the untyped getSerializable under a
                // fixed key.
                val state: Serializable =
                    if (Build.VERSION.SDK_INT >= 33) {
                        ErrorPageArgs.readErrorViewState(fragment.requireArguments())!!
                    } else {
                        fragment.requireArguments()
                            .getSerializable("ErrorPageFragment_errorViewState") as ErrorViewState
                    }
                state as ErrorViewState
            }
            1 -> {
                (arg as StoriesPresenter).fragment.resources.getString(2131952485)
            }
            // Reading value forces the preferences lazy, so the provider is created on the first
            // call of this branch if it wasn't already.
            2 -> {
                (
                    ((arg as FavouriteMatchesFragment).preferences as Lazy<*>)
                        .value as ContextWrapperProvider
                ).contextWrapper.resources.getDimensionPixelSize(2131166105)
            }
            4 -> {
                (arg as StoriesFragment).finishAfterTransition()
            }
            else -> {
                // Every index other than 0, 1, 2 and 4 falls through here and expects a
                // MainMatchesFragment.
                val viewModel = (arg as MainMatchesFragment).viewModel
                viewModel.wannaReload()
                Unit
            }
        }
}
