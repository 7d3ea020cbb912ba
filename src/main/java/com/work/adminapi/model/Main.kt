/*
 * Holds a hash with its timestamp and the media, matches and favourites sections, and is marked
 * for both kotlinx serialization and java.io.Serializable.
 */
package com.work.adminapi.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class Main(
    val hash: String?,
    val hashTimestamp: Long,
    val mediaSections: List<MainMediaSection>,
    val matchesSection: MainMatchesSection?,
    val favouritesSection: MainFavouritesSection?,
) : Serializable
