/*
 * Refresh settings whose delay is computed once, at construction, and is zero when lastUpdate is
 * null.
 */
package com.work.app.model

import java.io.Serializable

data class MatchesRefreshBundle(
    val lastUpdate: LastUpdate?,
    val targetDelay: Long,
    val emitLoading: Boolean,
) : Serializable {

    val delay: Long = lastUpdate?.calculateDelay(targetDelay) ?: 0
}
