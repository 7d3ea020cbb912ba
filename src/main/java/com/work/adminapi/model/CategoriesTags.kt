/*
 * Pairs tags with a numeric timestamp; because the tags are held in a List, their order and any
 * duplicates are kept.
 */
package com.work.adminapi.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesTags(
    val data: List<CategoryTag>,
    val timestamp: Long
) : java.io.Serializable
