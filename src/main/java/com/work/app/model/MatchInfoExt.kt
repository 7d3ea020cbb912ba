/*
 * Formats a match score as "1:2" or "1 : 2", or as an empty string when there is no score.
 */
package com.work.app.model

import com.work.api.model.MatchInfo

val MatchInfo.scoreAsString: String
    get() = run {
        score?.let { score ->
            "${score.first}:${score.second}"
        } ?: ""
    }

val MatchInfo.scoreAsString2: String
    get() = run {
        score?.let { score ->
            "${score.first} : ${score.second}"
        } ?: ""
    }
