/*
 * Image wrapper that hands its URL and the target view to ViewBinder for loading.
 */
package com.work.app.model.imageWrapper

import android.widget.ImageView

import app.ui.common2.ViewBinder

class ImageWrapperUrl(
    private val url: String
) : ImageWrapper {
    override fun bindImage(imageView: ImageView) {
        ViewBinder.loadUrl(
            imageView = imageView,
            url = url
        )
    }
}
