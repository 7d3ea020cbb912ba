package com.work.teamslogoapi.model

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Embedded in BrareRex, so both serialization forms must keep working here.
 */
@Serializable
data class TeamsInfo(
    val eventId: Long,
    val eventName: String,
    val sportName: String,
    val betRadarId: Long,
) : JavaSerializable
