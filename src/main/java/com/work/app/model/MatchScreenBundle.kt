package com.work.app.model

import com.work.api.model.Match
import java.io.Serializable

/**
 * What the match screen opens with: the match when it is already loaded (null otherwise), its id,
 * the screen it was opened from and the chain of its neighbouring matches.
 */
data class MatchScreenBundle(
    val match: Match?,
    val matchId: Long,
    val fromScreen: Screen,
    val matchChain: MatchChain
) : Serializable
