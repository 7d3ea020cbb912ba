package com.work.app.model

import com.work.api.model.Match
import java.io.Serializable

/**
 * Serializable, so every field's runtime type must be Serializable as well.
 */
data class MatchScreenBundle(
    val match: Match?,
    val matchId: Long,
    val fromScreen: Screen,
    val matchChain: MatchChain,
) : Serializable
