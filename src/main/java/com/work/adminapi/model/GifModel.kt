/*
 * GIF metadata with its URL, sort order, pixel size, emotion and optional preview URL.
 */
package com.work.adminapi.model

import java.io.Serializable

data class GifModel (
    val id: String,
    val url: String,
    val sort: Int,
    val width: Int,
    val height: Int,
    val emotion: GifEmotion,
    val previewGifUrl: String?
): Serializable {
    /**
     * Computed once at construction as a Float, e.g. 200/100 gives 2.0; a zero width yields
     * Infinity or NaN.
     */
    val heightRatio: Float = height.toFloat() / width
}
