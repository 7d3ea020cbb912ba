/*
 * Declares callbacks for a filter being applied or removed with a FavouriteMatchesAction, or being
 * reset.
 */
package app.filter

import com.work.app.model.FilterResetType
import ui.matches.FavouriteMatchesAction

interface FilterCallbacks {

    fun onFilterApplied(type: FavouriteMatchesAction)

    fun onFilterRemoved(type: FavouriteMatchesAction)

    fun onFilterReset(pastRemoved: FilterResetType)
}
