package com.work.teamslogoapi.model

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Nested inside BrareRex, so it must stay java.io.Serializable too.
 */
@Serializable
data class TeamLogo(
    val url: String,
    val preview: String?
): JavaSerializable
