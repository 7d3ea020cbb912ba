/*
 * Contract exposing a SportRepository state, an AdminApiProvider selection, repository items, a
 * selection flow and reset.
 */
package app.ui.selectorModel

import app.remote.api.AdminApiProvider
import repository.Repository
import repository.SportRepository
import app.remote.api.JsCheckerApi

interface SelectorModel {
    val state: SportRepository
    val selection: AdminApiProvider
    val items: List<Repository<*>>
    val selectionFlow: Repository<JsCheckerApi>
    fun reset()
}
