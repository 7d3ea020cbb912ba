/*
 * Describes each filter change as a sealed set of events, each subtype fixing a numeric order and
 * an analytics label. Flag filters carry enabled; time and sport filters split into enabled and
 * disabled variants, and the disabled ones also record fromPopup.
 */
package com.work.app.model

import com.work.api.model.Sport

sealed class FilterEventModel {

    /**
     * Each subtype sets a constant, and all eight values differ: they run from 11 to 60, and each
     * enabled and disabled pair sits side by side (11/12, 41/42).
     */
    abstract val order: Int

    /**
     * Labels repeat: both time variants report date and both sport variants report sport, so only
     * the type or order tells them apart.
     */
    abstract val analyticsValue: String

    data class Live(
        val enabled: Boolean
    ) : FilterEventModel() {

        override val order: Int = 30

        override val analyticsValue: String = "live"
    }

    data class Statistics(
        val enabled: Boolean
    ) : FilterEventModel() {

        override val order: Int = 50

        override val analyticsValue: String = "statistics"
    }

    data class Video(
        val enabled: Boolean
    ) : FilterEventModel() {

        override val order: Int = 20

        override val analyticsValue: String = "video"
    }

    data class Uncompleted(
        val enabled: Boolean
    ) : FilterEventModel() {

        override val order: Int = 60

        override val analyticsValue: String = "unfinished"
    }

    data class TimeEnabled(
        val timeFilter: TimeFilter
    ) : FilterEventModel() {

        override val order: Int = 11

        override val analyticsValue: String = "date"
    }

    data class TimeDisabled(
        val fromPopup: Boolean,
        val timeFilter: TimeFilter
    ) : FilterEventModel() {

        override val order: Int = 12

        override val analyticsValue: String = "date"
    }

    data class SportEnabled(
        val sport: Sport
    ) : FilterEventModel() {

        override val order: Int = 41

        override val analyticsValue: String = "sport"
    }

    data class SportDisabled(
        val sport: Sport,
        val fromPopup: Boolean
    ) : FilterEventModel() {

        override val order: Int = 42

        override val analyticsValue: String = "sport"
    }
}
