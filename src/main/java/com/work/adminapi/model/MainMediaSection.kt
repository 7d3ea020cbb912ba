/*
 * Groups an id, a sort value, a list of Media and a MainTitle, serializable by kotlinx and
 * java.io.
 */
package com.work.adminapi.model

import com.work.adminapi.model.media.Media
import kotlinx.serialization.Serializable

@Serializable
data class MainMediaSection(
    val id: String,
    val sort: Int,
    val list: List<Media>,
    val title: MainTitle
) : java.io.Serializable
