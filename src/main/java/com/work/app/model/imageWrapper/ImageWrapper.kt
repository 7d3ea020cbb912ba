/*
 * Single-method contract for putting an image into an ImageView.
 */
package com.work.app.model.imageWrapper

import android.widget.ImageView

interface ImageWrapper {
    fun bindImage(imageView: ImageView)
}
