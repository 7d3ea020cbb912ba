/*
 * Groups category ids under one sport id; the set keeps each id once.
 */
package com.work.adminapi.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryTag(
        val name: Map<String?, String?>?,
        val sportId: Int,
        val categoryIdList: Set<Int>,
) : java.io.Serializable
