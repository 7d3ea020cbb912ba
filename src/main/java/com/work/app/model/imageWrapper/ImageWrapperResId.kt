/*
 * Image wrapper that loads a drawable resource id through ViewBinder into the view.
 */
package com.work.app.model.imageWrapper

import android.widget.ImageView

import app.ui.common2.ViewBinder

class ImageWrapperResId(
    private val resId: Int
) : ImageWrapper {
    override fun bindImage(imageView: ImageView) {
        ViewBinder.loadResId(imageView, resId)
    }
}
