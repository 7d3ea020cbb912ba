/*
 * Singleton for no color: both methods yield transparent, and the state list holds only that
 * color.
 */
package com.work.app.model.colorWrapper

import android.content.res.ColorStateList
import android.graphics.Color

internal object NoColorWrapper : ColorWrapper {

    override fun unwrap(): Int {
        return Color.TRANSPARENT
    }

    override fun unwrapCSL(): ColorStateList {
        return ColorStateList.valueOf(unwrap())
    }
}
