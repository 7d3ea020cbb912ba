/*
 * Favourites section with a sort value and a title, marked for both kotlinx and java.io
 * serialization.
 */
package com.work.adminapi.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class MainFavouritesSection(
    val sort: Int,
    val title: MainTitle,
) : Serializable
