/*
 * Flips lastUpdate between null and longAgo, like the nullable LastUpdate touch, and always sets
 * emitLoading to the argument, which defaults to true.
 */
package com.work.app.model

import kotlinx.coroutines.flow.MutableStateFlow

fun MutableStateFlow<LastUpdateWrapper>.touch(
    emitLoading: Boolean = true
) {
    this.value = if (this.value.lastUpdate == null) {
        LastUpdateWrapper(
            lastUpdate = LastUpdate.longAgo,
            emitLoading = emitLoading
        )
    } else {
        LastUpdateWrapper(
            lastUpdate = null,
            emitLoading = emitLoading
        )
    }
}
