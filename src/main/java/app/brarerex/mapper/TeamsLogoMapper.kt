package app.brarerex.mapper

import app.brarerex.response.TeamsLogoResponse
import com.work.teamslogoapi.model.BrareRex
import com.work.teamslogoapi.model.TeamLogo
import com.work.teamslogoapi.model.TeamsInfo

/**
 * A logo without a URL counts as missing; the result is stamped with the current time.
 */
fun TeamsLogoResponse.toBrareRex(info: TeamsInfo): BrareRex = BrareRex(
    team1?.toTeamLogo(),
    team2?.toTeamLogo(),
    info,
    System.currentTimeMillis()
)

private fun TeamsLogoResponse.Logo.toTeamLogo(): TeamLogo? = url?.let { TeamLogo(it, preview) }
