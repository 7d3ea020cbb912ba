/*
 * Image wrapper that clears any drawable from the target view.
 */
package com.work.app.model.imageWrapper

import android.widget.ImageView

object EmptyImageWrapper: ImageWrapper {
    override fun bindImage(imageView: ImageView) {
        imageView.setImageDrawable(null)
    }
}
