/*
 * Serializable match state: time text, an optional score pair, a comment and the ball owner.
 */
package com.work.api.model

import java.io.Serializable

data class MatchInfo(
    val time: String,
    val score: Pair<String, String>?,
    val comment: String,
    val ballOwner: BallOwner
) : Serializable
