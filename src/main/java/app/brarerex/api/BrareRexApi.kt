package app.brarerex.api

import app.remote.api.ApiInstance
import com.work.teamslogoapi.model.BrareRex
import com.work.teamslogoapi.model.TeamsInfo

/**
 * The team-logo API: both teams' logos of one event.
 */
interface BrareRexApi : ApiInstance {
    suspend fun getBrareRex(info: TeamsInfo): BrareRex
}
