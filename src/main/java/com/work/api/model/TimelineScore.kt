/*
 * Holds home and away scores; commonScore gives e.g. "2:1", or an empty string if either side is
 * blank.
 */
package com.work.api.model

import java.io.Serializable

data class TimelineScore(val home: String, val away: String) : Serializable {

    val commonScore: String = if (home.isNotBlank() && away.isNotBlank()) "$home:$away" else ""
}
