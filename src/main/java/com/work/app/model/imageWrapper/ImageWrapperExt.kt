/*
 * Wraps strings as URL images and ints as resource images.
 */
package com.work.app.model.imageWrapper

fun String.toImageWrapper(): ImageWrapper = ImageWrapperUrl(this)

fun Int.toImageWrapper(): ImageWrapper = ImageWrapperResId(this)
