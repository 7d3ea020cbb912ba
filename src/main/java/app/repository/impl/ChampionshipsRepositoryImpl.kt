/*
 * Fetches championships for a sport through the unauthenticated request path of the API taken from
 * the selector model's loaded state, sending the time filter's offset hours.
 */
package app.repository.impl

import api.impl.BoolFlagNavLambda
import api.impl.championships
import app.request.CountEventsRequest
import app.ui.selectorModel.SelectorModel
import com.work.app.model.TimeFilter

class ChampionshipsRepositoryImpl(
    private val api: SelectorModel
) {
    suspend fun getChampionships(sportId: Int, filter: TimeFilter) =
        api
            .state
            .load()
            .getAuthApi()
            .run {
                val hourOfLast = filter.calculateOffsetHours()
                // The params lambda builds the request from the offset hours, a false flag and the
                // sport id, then casts it to CountEventsRequest; any other result type throws
                // ClassCastException.
                makeRequestNotAuth(
                    params = {
                        BoolFlagNavLambda(hourOfLast, false, sportId, this).invoke(it) as CountEventsRequest
                    },
                    request = this::championships
                )
        }
}
