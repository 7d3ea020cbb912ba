/*
 * Matches section with a sort value, a title, an interval and an endpoint string, marked for both
 * kotlinx and java.io serialization.
 */
package com.work.adminapi.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class MainMatchesSection(
    val sort: Int,
    val title: MainTitle,
    val interval: Long,
    val endPoint: String
) : Serializable
