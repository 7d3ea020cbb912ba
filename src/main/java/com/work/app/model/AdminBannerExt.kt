/*
 * Maps each BannerViewFormat to a default width and height, reading both from private constants.
 */
package com.work.app.model

import com.work.adminapi.model.media.BannerViewFormat
import com.work.adminapi.model.media.BannerViewFormat.RECTANGLE
import com.work.adminapi.model.media.BannerViewFormat.SMALL_SQUARE
import com.work.adminapi.model.media.BannerViewFormat.SQUARE

/**
 * This when has no else branch, so a new BannerViewFormat value stops compilation until it gets a
 * width here and a height below.
 */
val BannerViewFormat.defaultWidth: Int
get() = when(this) {
    SMALL_SQUARE -> SMALL_SQUARE_WIDTH
    SQUARE -> SQUARE_WIDTH
    RECTANGLE -> RECTANGLE_WIDTH
}

val BannerViewFormat.defaultHeight: Int
get() = when(this) {
    SMALL_SQUARE -> SMALL_SQUARE_HEIGHT
    SQUARE -> SQUARE_HEIGHT
    RECTANGLE -> RECTANGLE_HEIGHT
}

const private val SMALL_SQUARE_WIDTH = 90
const private val SMALL_SQUARE_HEIGHT = 90
const private val SQUARE_WIDTH = 150
const private val SQUARE_HEIGHT = 150
/**
 * RECTANGLE is 420 by 150, while both square formats keep width equal to height.
 */
const private val RECTANGLE_WIDTH = 420
const private val RECTANGLE_HEIGHT = 150
