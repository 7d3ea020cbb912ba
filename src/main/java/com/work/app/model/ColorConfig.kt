/*
 * Holds a pair of primary colors as ARGB ints. It is serializable both through
 * kotlinx.serialization and through java.io.Serializable. toString renders each color as
 * eight-digit hex. The companion provides an all-black constant and a factory that reads both
 * colors from the activity's theme.
 */
package com.work.app.model

import android.app.Activity
import android.graphics.Color

import app.ui.common2.ContextUtils

import kotlinx.serialization.Serializable

@Serializable
data class ColorConfig(val primaryColor: Int, val primaryDarkColor: Int) : java.io.Serializable {

    override fun toString(): String {
        return buildString {
            append("ColorConfig: ")
            // Masking the widened value with 0xFFFFFFFF removes the sign extension, so Color.BLACK
            // (-16777216) prints as #FF000000.
            append("primaryColor = ${String.format("#%08X", 0xFFFFFFFF and primaryColor.toLong())}, ")
            append("primaryDarkColor = ${String.format("#%08X", 0xFFFFFFFF and primaryDarkColor.toLong())}")
        }
    }

    companion object {

        val black = ColorConfig(Color.BLACK, Color.BLACK)

        fun createDefault(activity: Activity): ColorConfig {
            // Both colors come from ContextUtils.getThemeAttrValue, called with the activity and a
            // raw attribute id.
            val primaryColor = ContextUtils.getThemeAttrValue(activity, 2130968914)
            val primaryDarkColor = ContextUtils.getThemeAttrValue(activity, 2130969942)
            return ColorConfig(primaryColor, primaryDarkColor)
        }
    }
}
