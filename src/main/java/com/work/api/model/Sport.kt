/*
 * Serializable sport with an id, a name and a match count that may be null.
 */
package com.work.api.model

import java.io.Serializable

data class Sport(
    val id: Int,
    val name: String,
    val matchCount: Int?
) : Serializable
