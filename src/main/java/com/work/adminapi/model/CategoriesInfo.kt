/*
 * Pairs category entries with a numeric timestamp; because the entries are held in a Set, equal
 * entries collapse to one.
 */
package com.work.adminapi.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesInfo(
    val data: Set<CategoryInfo>,
    val timestamp: Long
) : java.io.Serializable
