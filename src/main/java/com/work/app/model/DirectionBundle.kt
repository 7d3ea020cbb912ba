/*
 * Pairs a HostType with a direction string in one value.
 */
package com.work.app.model

data class DirectionBundle(
    val hostType: HostType,
    val direction: String,
)
