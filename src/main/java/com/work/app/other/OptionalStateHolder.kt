/*
 * Process-wide untyped state flow that starts as null; readers must cast its value.
 */
package com.work.app.other

import kotlinx.coroutines.flow.MutableStateFlow

object OptionalStateHolder {
    val state =
        MutableStateFlow<Any?>(null)
}
