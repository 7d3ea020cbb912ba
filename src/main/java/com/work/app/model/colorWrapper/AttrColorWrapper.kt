/*
 * Resolves a theme attribute to a color, fetching the context again on each access.
 */
package com.work.app.model.colorWrapper

import android.content.Context
import android.content.res.ColorStateList
import com.work.app.model.KoinHelper
import app.ui.common2.ContextUtils

internal class AttrColorWrapper(private val resId: Int) : ColorWrapper {

    private val context: Context
        get() = KoinHelper.actualContextProvider.contextWrapper

    override fun unwrap(): Int {
        return ContextUtils.getThemeAttrValue(context, resId)
    }

    override fun unwrapCSL(): ColorStateList {
        // When no state list is found, falls back to a single-color list built from unwrap().
        return ContextUtils.getColorStateList(context, resId)
            ?: ColorStateList.valueOf(unwrap())
    }
}
