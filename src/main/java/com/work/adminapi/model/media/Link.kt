/*
 * Pairs a LinkType with a non-null string value, serializable both through kotlinx.serialization
 * and through Java serialization.
 */
package com.work.adminapi.model.media

import java.io.Serializable

@kotlinx.serialization.Serializable
data class Link(
    val type: LinkType,
    val value: String
) : Serializable
