/*
 * Holds a boolean state flow that starts at false, and reset sets it back to false.
 */
package com.work.app.other

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Инкапсулирует состояние и его сброс.
 */
class BooleanStateHolder() {
    private val flag = MutableStateFlow(false)
    val flagFlow = flag

    fun reset() {
        flag.value = false
    }
}
