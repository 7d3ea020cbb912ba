/*
 * Packs several unrelated click reactions into one Function1, chosen by kind and acting on target,
 * sometimes also on the invoked value. Kind 0 reopens stories from a stories holder, 1 changes
 * colour on a results fragment, 2 opens a match's championship, 3 turns a deep link into a
 * main-matches navigation command, 4 resets the active time filter to ALL, and any other kind,
 * negatives included, applies the light theme to an appearance fragment. Each kind must be paired
 * with the matching target type, because target is cast with no check.
 */
package app.ui.promo

import android.net.Uri
import app.ui.actions2.TimeFilterDialog
import app.ui.actions2.TimeFilterViewModel
import app.ui.base.BaseThemedFragment
import app.factories.MatchItemHolder
import com.work.app.ui.resultsFlow.ResultsFragment
import com.work.app.ui.appearanceFlow.AppearanceFragment
import app.deeplink2.DeepLinkHandler
import com.work.app.model.TalleNixFilter
import com.work.app.model.FavouriteMatchesFilter
import com.work.app.model.MainMatchesFilter
import com.work.app.model.TimeFilter
import com.work.app.model.UITheme
import com.work.app.model.navCmd.MainMatchesNavCmd

class ItemClickHandler(private val kind: Int, private val target: Any) :
    kotlin.jvm.functions.Function1<Any?, Any> {
    /**
     * Only kind 3 reads value and returns a real result; every other branch returns Unit. A target
     * of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val viewHolder = target as StoriesViewHolder
            val sItem = viewHolder.storiesItem
            // Nothing happens unless both the bound stories item and its listener are set, which
            // matches the holder's own click action.
            if (sItem != null) {
                val clickHandler = viewHolder.clickListener
                if (clickHandler != null) {
                    val allStories = sItem.allStories
                    clickHandler.onStoriesSelected(sItem.index, sItem.stories, allStories)
                }
            }
            Unit
        }

        1 -> {
            // The call runs with BaseThemedFragment as an implicit receiver in scope, and the
            // literal argument is passed as is.
            with(BaseThemedFragment) { (target as ResultsFragment).applyColorChange(3) }
            Unit
        }

        2 -> {
            val matchItemHolder = target as MatchItemHolder
            val callbackRef = matchItemHolder.callback
            // The callback and the bound item must both be present; if either is null the click is
            // dropped.
            if (callbackRef != null) {
                val item = matchItemHolder.item
                if (item != null) {
                    val sport = item.sport
                    callbackRef.openChampionship(sport, item.championship)
                }
            }
            Unit
        }

        3 -> {
            // value must be a non-null Uri here, or the cast throws.
            val uri = value as Uri
            val openingFormat = (target as DeepLinkHandler).getOpeningFormat(uri)
            // Only forceOther and fromBackStack are copied from the opening format into the
            // command.
            MainMatchesNavCmd(
                forceOther = openingFormat.forceOther,
                fromBackStack = openingFormat.fromBackStack
            )
        }

        4 -> {
            val viewModel = (target as TimeFilterDialog).getViewModel() as TimeFilterViewModel
            // 0 = main matches, 1 = championship matches, 2 = favourite matches
            when (viewModel.useRepository.ordinal) {
                0 -> {
                    val repository = viewModel.mainRepository
                    // The cast throws if the main repository holds any other filter type; the
                    // other two branches cast the same way.
                    val cfFilter = repository.filter as MainMatchesFilter
                    // setFilter is skipped when the time filter is already ALL, so repeated taps
                    // don't push an identical filter; the same check guards each repository below.
                    if (cfFilter.withTimeFilter != TimeFilter.ALL) {
                        repository.setFilter(cfFilter.copy(withTimeFilter = TimeFilter.ALL))
                    }
                }

                1 -> {
                    val repository = viewModel.champRepository
                    val cfFilter = repository.filter as TalleNixFilter
                    if (cfFilter.withTimeFilter != TimeFilter.ALL) {
                        repository.setFilter(cfFilter.copy(TimeFilter.ALL))
                    }
                }

                2 -> {
                    val repository = viewModel.favouriteRepository
                    val cfFilter = repository.filter as FavouriteMatchesFilter
                    if (cfFilter.withTimeFilter != TimeFilter.ALL) {
                        repository.setFilter(cfFilter.copy(withTimeFilter = TimeFilter.ALL))
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }

        else -> {
            (target as AppearanceFragment).applyTheme(UITheme.LIGHT)
            Unit
        }
    }
}
