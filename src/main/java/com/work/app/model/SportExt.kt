/*
 * Sport helpers that drop sports disabled by remote settings and check draw support against a
 * fixed id list.
 */
package com.work.app.model

import com.work.api.model.Sport

import app.config.SettingsRepository

private val sportIdsWithDraw = listOf(
    1,
    2,
    8,
    9,
    12,
    30,
    32,
    45,
    46,
    67,
    85,
    96,
    101,
    135,
    141,
)

fun List<Sport>.applyDisabled(remoteSettingsGetter: SettingsRepository): List<Sport> {
    // Reads the settings' current value once per call, so later setting changes apply only on the
    // next call.
    val disabledSportIds = remoteSettingsGetter.settingsFlow.value.disabledSportIds
    return filter { sport ->
        !disabledSportIds.contains(sport.id)
    }
}

/**
 * A sport has a draw only if its id appears in sportIdsWithDraw.
 */
val Sport.hasDraw: Boolean
    get() = sportIdsWithDraw.contains(id)
