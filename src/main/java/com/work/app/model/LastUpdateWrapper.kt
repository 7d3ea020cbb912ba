/*
 * Pairs an optional LastUpdate with an emitLoading flag; the default has no update and emitLoading
 * true.
 */
package com.work.app.model

import java.io.Serializable

data class LastUpdateWrapper(
    val lastUpdate: LastUpdate?,
    val emitLoading: Boolean
) : Serializable {

    companion object {
        val default: LastUpdateWrapper = LastUpdateWrapper(
            lastUpdate = null,
            emitLoading = true
        )
    }
}
