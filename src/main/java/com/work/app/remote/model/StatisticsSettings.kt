/*
 * Holds per-language URL templates for a statistics widget in dark and light themes, plus the
 * availability condition for showing it. Either map may be null. The companion supplies a ready
 * default, built from the shared default availability condition.
 */
package com.work.app.remote.model

import com.work.app.model.AvailabilityCondition
import java.io.Serializable

data class StatisticsSettings(
    val urlsDark: Map<String, String>?,
    val urlsLight: Map<String, String>?,
    val conditions: AvailabilityCondition
) : Serializable {
    /**
     * Gives callers a preset instance without needing remote data.
     */
    companion object {
        /**
         * Each template keeps a {bet_radar_id} placeholder in its query. The "kz" and "uz" keys
         * request language=ru, so only "en" and "ru" receive their own language.
         */
        val default = StatisticsSettings(
            urlsDark = mapOf(
                "en" to "https://widget.sportstats.example/?client_id=YOUR_CLIENT_ID&match_id={bet_radar_id}&language=en&is_dark=true",
                "ru" to "https://widget.sportstats.example/?client_id=YOUR_CLIENT_ID&match_id={bet_radar_id}&language=ru&is_dark=true",
                "kz" to "https://widget.sportstats.example/?client_id=YOUR_CLIENT_ID&match_id={bet_radar_id}&language=ru&is_dark=true",
                "uz" to "https://widget.sportstats.example/?client_id=YOUR_CLIENT_ID&match_id={bet_radar_id}&language=ru&is_dark=true"
            ),
            urlsLight = mapOf(
                "en" to "https://widget.sportstats.example/?client_id=YOUR_CLIENT_ID&match_id={bet_radar_id}&language=en&is_dark=false",
                "ru" to "https://widget.sportstats.example/?client_id=YOUR_CLIENT_ID&match_id={bet_radar_id}&language=ru&is_dark=false",
                "kz" to "https://widget.sportstats.example/?client_id=YOUR_CLIENT_ID&match_id={bet_radar_id}&language=ru&is_dark=false",
                "uz" to "https://widget.sportstats.example/?client_id=YOUR_CLIENT_ID&match_id={bet_radar_id}&language=ru&is_dark=false"
            ),
            // Default condition with only its fourth property set to false
            conditions = with(AvailabilityCondition.default) {
                // The arguments are positional, so this depends on the first four constructor
                // parameters of AvailabilityCondition keeping their order. Any later parameters
                // keep their values from the default instance.
                copy(component1(), component2(), component3(), false)
            }
        )
    }
}
