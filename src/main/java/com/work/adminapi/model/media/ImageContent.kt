/*
 * Holds an image's url and blurHash, both nullable; it is serializable through
 * kotlinx.serialization and through Java serialization.
 */
package com.work.adminapi.model.media

import java.io.Serializable

@kotlinx.serialization.Serializable
data class ImageContent(
    val url: String?,
    val blurHash: String?
) : Serializable
