/*
 * Serializable player reference within a timeline event, with an optional role from three kinds.
 */
package com.work.api.model

import java.io.Serializable

data class TimelinePlayer(val id: String, val name: String, val type: Type?) : Serializable {

    enum class Type {
        SCORER,
        SUBSTITUTED_IN,
        SUBSTITUTED_OUT,
        ;
    }
}
