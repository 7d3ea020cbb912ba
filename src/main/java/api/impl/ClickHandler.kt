/*
 * Small click handlers and a request builder, attached as extensions to API and UI classes; every
 * one ignores its View or String parameter.
 */
package api.impl

import android.view.View
import app.home.items.TopMatchViewHolder
import app.request.PlatformRequest
import app.ui.guidematchtype.GuideMatchTypeFragment
import app.ui.selectSport.SelectSportDialog
import com.work.app.model.UIMatchCardType
import com.work.app.model.navCmd.DismissDialogNavCmd
import selector.SportViewHolder

internal fun LanguageApiImpl.locale(it: String) = PlatformRequest(locale)

internal fun TopMatchViewHolder.head(it: View) {
    // Nothing happens unless both a listener and a topMatch are set.
    clickListener?.let { listener -> topMatch?.let { listener.onMatch(it.match) } }
}

internal fun SportViewHolder.click(it: View) {
    sport?.let { selectedSport?.onSportSelected(it) }
}

internal fun SelectSportDialog.setNull(it: View) {
    viewModel.run {
        val filter = store.filter
        // The filter is only rewritten when a sport is set, but the dialog is dismissed either
        // way.
        if (filter.withSport != null) {
            store.setFilter(filter.copy(withSport = null))
        }
        navigate(DismissDialogNavCmd())
    }
}

internal fun GuideMatchTypeFragment.classic(it: View) {
    viewModel.setMatchCardType(UIMatchCardType.CLASSIC)
}
