package app.match

import com.work.api.model.TimelineScore

/**
 * Счёт по умолчанию: 0 : 0.
 */
@JvmField
val defaultScore = TimelineScore(
    "0",
    "0"
)
