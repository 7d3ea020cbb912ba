/*
 * Pairs two optional team logos with required event info and a millisecond timestamp, supporting
 * both kotlinx and Java serialization.
 */
package com.work.teamslogoapi.model

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class BrareRex(
    val team1Logo: TeamLogo?,
    val team2Logo: TeamLogo?,
    val teamsInfo: TeamsInfo,
    val timestampMs: Long,
) : JavaSerializable
