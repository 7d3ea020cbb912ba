/*
 * Wraps a ready color Int; unwrapCSL returns a list holding only that color.
 */
package com.work.app.model.colorWrapper

import android.content.res.ColorStateList

internal class IntColorWrapper(private val color: Int) : ColorWrapper {

    override fun unwrap(): Int {
        return color
    }

    override fun unwrapCSL(): ColorStateList {
        return ColorStateList.valueOf(color)
    }
}
