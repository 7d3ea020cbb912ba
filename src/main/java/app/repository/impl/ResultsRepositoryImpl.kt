package app.repository.impl

import app.filter2.SportMatchesFetcher
import app.ui.selectorModel.SelectorModel
import com.google.android.gms.internal.measurement.g0_2
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport
import com.work.networkext.exceptions.BaseNetworkException
import java.text.SimpleDateFormat

class ResultsRepositoryImpl(
    private val apiService: SelectorModel,
) : SportMatchesFetcher {

    private val dateFormat: SimpleDateFormat = g0_2.l("yyyy-MM-dd")

    override suspend fun fetchSportMatches(
        dateLong: Long,
        sport: Sport,
    ): List<MatchWrapper> = try {
        // The API is loaded on every call rather than kept.
        val containerApi = apiService.state.load()
        val api = containerApi.getStoriesApi()

        val date = g0_2.o(dateLong, dateFormat)

        api.getResults(
            date = date,
            sport = sport,
        )
    } catch (e: Throwable) {
        // 400 and 404 give an empty list; every other error, including cancellation, is rethrown.
        if (e is BaseNetworkException && (e.code == 400 || e.code == 404)) {
            emptyList()
        } else {
            throw e
        }
    }
}
