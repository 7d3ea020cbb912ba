/*
 * Category id with a nullable description map; serializable by kotlinx and Java.
 */
package com.work.adminapi.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryInfo(
		val id: Int,
		val description: Map<String?, String?>?
) : java.io.Serializable
