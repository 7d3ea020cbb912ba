/*
 * Serializable championship record; matchesCount is nullable, so the count may be absent.
 */
package com.work.api.model

import java.io.Serializable

data class Championship(
        val id: Long,
        val name: String,
        val comment: String,
        val matchesCount: Int?
) : Serializable
