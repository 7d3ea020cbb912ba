/*
 * Alternates the flow value between null and longAgo, so each call changes it.
 */
package com.work.app.model

import kotlinx.coroutines.flow.MutableStateFlow

fun MutableStateFlow<LastUpdate?>.touch() {
    this.value = if (this.value == null) {
        LastUpdate.longAgo
    } else {
        null
    }
}
