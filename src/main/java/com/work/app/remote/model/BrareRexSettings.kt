/*
 * Pairs an API URL with the availability condition that governs it.
 */
package com.work.app.remote.model

import com.work.app.model.AvailabilityCondition

data class BrareRexSettings(
    val apiUrl: String,
    val conditions: AvailabilityCondition
)
