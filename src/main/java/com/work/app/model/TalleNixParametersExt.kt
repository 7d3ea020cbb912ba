/*
 * Drops duplicate entries, then trims the list to a limit read from the current remote settings.
 * The LinkedHashMap keeps the first occurrence of each key in its original order.
 */
package com.work.app.model

import app.config.SettingsRepository

fun TalleNixParameters.check(remoteSettingsGetter: SettingsRepository) =
    LinkedHashMap<String, TalleNixParameters.Entry>().also { map ->
        // the first entry for each key is kept
        entries.forEach {
            val key = "sportId=${it.sport.id},isLive=${it.isLive},champId=${it.championship.id}"
            if (!map.containsKey(key)) map[key] = it
        }
    }
        .values
        .toList()
        .let { uniqueList ->
            val talleNixLoadLimit = remoteSettingsGetter.settingsFlow.value.talleNixLoadLimit.coerceAtLeast(2)
            if (uniqueList.size > talleNixLoadLimit)
                TalleNixParameters(uniqueList.subList(0, talleNixLoadLimit))
            else
                TalleNixParameters(uniqueList)
        }
