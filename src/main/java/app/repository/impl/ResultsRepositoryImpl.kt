/*
 * Loads finished match results for one sport on one day. It turns the epoch-millisecond date into
 * a yyyy-MM-dd string and sends an unauthenticated request through the API. It returns an empty
 * list when the server answers 400 or 404.
 */
package app.repository.impl

import app.filter2.SportMatchesFetcher
import app.ui.selectorModel.SelectorModel
import api.impl.StringSportNavLambda
import api.impl.getResultsByDateContinuation
import app.request.DateRequest
import com.work.api.model.Match
import util.DateUtils
import com.work.api.model.Sport
import com.work.networkext.exceptions.BaseNetworkException
import java.text.SimpleDateFormat
import java.util.Date

class ResultsRepositoryImpl(
    private val apiService: SelectorModel,
) : SportMatchesFetcher {

    private val dateFormat: SimpleDateFormat = DateUtils.formatter("yyyy-MM-dd")

    override suspend fun fetchSportMatches(
        dateLong: Long,
        sport: Sport,
    ): List<Match> = try {
        val containerApi = apiService.state.load()
        val api = containerApi.getStoriesApi()

        // SimpleDateFormat keeps mutable state, so calls that share this formatter are serialized
        // on it.
        val date = synchronized(dateFormat) { dateFormat.format(Date(dateLong)) }

        api.makeRequestNotAuth(
            { StringSportNavLambda(date, sport, api).invoke(it) as DateRequest },
            { request, token -> api.getResultsByDateContinuation(request, token, sport) }
        )
    } catch (e: Throwable) {
        // Any other failure, including coroutine cancellation, is rethrown to the caller.
        if (e is BaseNetworkException && (e.code == 400 || e.code == 404)) {
            emptyList()
        } else {
            throw e
        }
    }
}
