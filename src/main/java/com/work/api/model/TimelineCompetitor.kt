/*
 * Serializable competitor with a string id, a name and a HOME or AWAY side.
 */
package com.work.api.model

import java.io.Serializable

data class TimelineCompetitor(
    val id: String,
    val name: String,
    val type: Type
) : Serializable {
    enum class Type {
        HOME,
        AWAY
    }
}
