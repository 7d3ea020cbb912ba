/*
 * Pairs an availability condition with a non-null map from string keys to URLs.
 */
package com.work.app.remote.model

import com.work.app.model.AvailabilityCondition

data class VersionSettingsV2(
    val condition: AvailabilityCondition,
    val urlLangMap: Map<String, String>,
)
