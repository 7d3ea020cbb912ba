/*
 * Sport colors derived from a single color resource. base pairs that color with an SRC_ATOP
 * filter. theme returns a dark or light variant according to Global.uiTheme, and for SYSTEM it
 * asks the configuration. Each value is built on first access and cached in its nullable backing
 * field, so resources are resolved once per instance.
 */
package com.work.app.model

import app.ui.common2.lighterColor

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.work.app.R

import app.ui.common2.ContextUtils

class SportColorCustom(
    private val colorResId: Int
) : SportColor {

    private var _base: SportColor.Base? = null
    /**
     * SRC_ATOP keeps the target's alpha and replaces its color with the resource color.
     */
    override val base: SportColor.Base
        get() = _base ?: run {
            val color = context.getColor(colorResId)
            SportColor.Base(
                color = color,
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            ).also { _base = it }
        }

    private var _themeDark: SportColor.Theme? = null
    private val themeDark: SportColor.Theme
        get() = _themeDark ?: run {
            val color = context.getColor(colorResId)
            // The positional arguments set primary, primaryDark, chipSelectedFill and
            // actionButtonBackground to the resource color. Only the timeline is lightened, and
            // the chip text takes colorToolbar.
            SportColor.Theme(
                color,
                timelineColor = lighterColor(color),
                color,
                color,
                chipSelectedTextColor = context.getColor(
                    R.color.colorToolbar
                ),
                color
            ).also { _themeDark = it }
        }

    private var _themeLight: SportColor.Theme? = null
    private val themeLight: SportColor.Theme
        get() = _themeLight ?: run {
            val color = context.getColor(colorResId)
            // The inputs match themeDark exactly, so both variants hold equal colors and differ
            // only in which cache they fill.
            SportColor.Theme(
                color,
                timelineColor = lighterColor(color),
                color,
                color,
                chipSelectedTextColor = context.getColor(
                    R.color.colorToolbar
                ),
                color
            ).also { _themeLight = it }
        }

    override val theme: SportColor.Theme
        get() = when (Global.uiTheme) {
            UITheme.DARK -> themeDark
            UITheme.LIGHT -> themeLight
            // For SYSTEM, true from getConfigBoolean selects the dark variant and false selects
            // the light one.
            UITheme.SYSTEM -> when (ContextUtils.getConfigBoolean(context)) {
                true -> themeDark
                false -> themeLight
            }
        }
}
