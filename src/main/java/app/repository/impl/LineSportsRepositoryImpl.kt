/*
 * Fetches line sports for a time filter, turning the filter into an hour offset for the request,
 * then filters the list by the settings' disabled entries.
 */
package app.repository.impl

import app.config.SettingsRepository
import api.impl.ChampSourceNavLambda
import api.impl.GetLineSportsContinuation
import app.request.TimeRequest
import app.ui.selectorModel.SelectorModel
import com.work.api.model.Sport
import com.work.app.model.TimeFilter
import com.work.app.model.applyDisabled

class LineSportsRepositoryImpl(
    private val api: SelectorModel,
    private val settings: SettingsRepository
) {

    suspend fun getSportsByTime(filter: TimeFilter): List<Sport> {
        val profileApi = api.state.load().getProfileApi()
        val offset = filter.calculateOffsetHours()
        // Exceptions, including a failed TimeRequest cast, reach the caller.
        val sports = profileApi.makeRequestNotAuth({ ChampSourceNavLambda(offset, profileApi).invoke(it) as TimeRequest }, GetLineSportsContinuation(profileApi)::invoke).applyDisabled(settings)
        return sports
    }
}
