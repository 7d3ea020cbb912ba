/*
 * Defines three fixed banner format constants that carry no data of their own.
 */
package com.work.adminapi.model.media

enum class BannerViewFormat {
    SQUARE,
    RECTANGLE,
    SMALL_SQUARE
}
