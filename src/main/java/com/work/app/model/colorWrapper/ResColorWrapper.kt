/*
 * Resolves a color resource through the current context on every call; unwrapCSL wraps the result
 * in a single-color list.
 */
package com.work.app.model.colorWrapper

import android.content.res.ColorStateList
import com.work.app.model.KoinHelper

internal class ResColorWrapper(private val resId: Int) : ColorWrapper {

    override fun unwrap(): Int =
        KoinHelper.actualContextProvider.contextWrapper.getColor(resId)

    override fun unwrapCSL(): ColorStateList =
        ColorStateList.valueOf(unwrap())
}
