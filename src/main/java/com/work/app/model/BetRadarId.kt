/*
 * Pairs a BetRadar id with flags for whether lite and full subscriptions are allowed.
 */
package com.work.app.model

import java.io.Serializable

data class BetRadarId constructor(
    val betRadarId: Long,
    val canLiteSubscription: Boolean,
    val canFullSubscription: Boolean,
) : Serializable
