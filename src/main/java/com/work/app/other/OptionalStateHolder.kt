package com.work.app.other

import Qc.b0_2

object OptionalStateHolder {
    /**
     * Starts as null and accepts a value of any type.
     */
    val state =
        b0_2.a<Any?>(null)
}
