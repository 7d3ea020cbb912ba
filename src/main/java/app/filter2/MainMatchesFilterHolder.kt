/*
 * Binds the generic filter holder contract to MainMatchesFilter values.
 */
package app.filter2

import com.work.app.model.MainMatchesFilter

interface MainMatchesFilterHolder : FilterHolder<MainMatchesFilter>
