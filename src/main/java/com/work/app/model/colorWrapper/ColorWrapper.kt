/*
 * Common contract for resolving a color to an Int or a ColorStateList.
 */
package com.work.app.model.colorWrapper

import android.content.res.ColorStateList

interface ColorWrapper {
    fun unwrap(): Int

    fun unwrapCSL(): ColorStateList
}
