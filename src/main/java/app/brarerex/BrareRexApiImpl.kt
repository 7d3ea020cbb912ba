/*
 * Looks up team logos for an event, first by a sport-event id built from betRadarId and, when that
 * yields nothing, by event and sport name. Both requests run inside the inherited execute block,
 * which hands each one its json argument.
 */
package app.brarerex

import app.http.BaseHttpApi
import app.storage.HttpDataStorage
import app.brarerex.api.BrareRexApi
import app.brarerex.mapper.toBrareRex
import app.brarerex.request.TeamsByEventIdRequest
import app.brarerex.request.TeamsByEventNameRequest
import app.brarerex.service.BrareRexService
import com.work.teamslogoapi.model.TeamsInfo
import com.work.teamslogoapi.model.BrareRex
import java.io.EOFException

class BrareRexApiImpl(
    httpDataStorage: HttpDataStorage,
    private val repository: BrareRexService
) : BaseHttpApi(httpDataStorage), BrareRexApi {

    override suspend fun getBrareRex(info: TeamsInfo): BrareRex =
        info.fetchTeamsByEventId() ?: info.fetchTeamsByEventName()

    suspend fun TeamsInfo.fetchTeamsByEventId(): BrareRex? {
        // A zero id skips the id lookup; returning null sends getBrareRex on to the name lookup.
        if (betRadarId == 0L) return null
        return try {
            // A result with neither logo becomes null, as does an EOFException, so the name lookup
            // runs instead.
            execute { json ->
                repository.fetchByEventId(
                    TeamsByEventIdRequest(TeamsByEventIdRequest.Params("sr:sport_event:$betRadarId")),
                    json
                ).toBrareRex(this)
                    .takeIf { (it.team1Logo != null) || (it.team2Logo != null) }
            }
        } catch (e: EOFException) {
            null
        }
    }

    suspend fun TeamsInfo.fetchTeamsByEventName(): BrareRex = try {
        execute { json ->
            repository.fetchByEventName(
                TeamsByEventNameRequest(TeamsByEventNameRequest.Params(eventName, sportName)),
                json
            ).toBrareRex(this@fetchTeamsByEventName)
        }
    } catch (e: EOFException) {
        // On EOFException the name lookup still returns a value, with both logos null and the
        // current time, so getBrareRex always has a result.
        BrareRex(
            null,
            null,
            this,
            System.currentTimeMillis()
        )
    }
}
