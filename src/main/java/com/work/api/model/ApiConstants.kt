/*
 * Shared string keys and a maximum coefficient value for the API models.
 */
package com.work.api.model

import java.math.BigDecimal

object ApiConstants {
    const val MATCH_AP_HAS_EVENT_CENTER_UFC = "has_event_center_ufc"
    const val MATCH_AP_BET_RADAR_ID = "bet_radar_id"
    const val MATCH_AP_IS_ONLY_SINGLE_BET = "only_single_bet"
    /**
     * The string constructor gives exactly 2000 with scale zero.
     */
    val MAX_COEFFICIENT: BigDecimal = BigDecimal("2000")
}
