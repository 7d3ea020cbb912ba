/*
 * Binds the generic filter holder contract to FavouriteMatchesFilter values.
 */
package app.filter2

import com.work.app.model.FavouriteMatchesFilter

interface FavouriteMatchesFilterHolder : FilterHolder<FavouriteMatchesFilter>
