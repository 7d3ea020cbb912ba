/*
 * Resource-based sport colors used when no sport-specific color is given. base uses colorIcon with
 * an SRC_ATOP filter. theme uses green shades, with a separate primary color for light mode. Each
 * of the four variants (base dark/light, theme dark/light) is cached on first access in its own
 * nullable field. Global.uiTheme is read on every access, so a theme switch picks the other cache,
 * which is built the first time it is needed.
 */
package com.work.app.model

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.work.app.R

import app.ui.common2.ContextUtils

class SportColorDefault : SportColor {

    private var _baseDark: SportColor.Base? = null
    /**
     * baseDark and baseLight both resolve colorIcon, so they can differ only through the
     * resource's own night qualifiers.
     */
    private val baseDark: SportColor.Base
        get() = _baseDark ?: run {
            val color = context.getColor(
                R.color.colorIcon
            )
            SportColor.Base(
                color = color,
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            ).also { _baseDark = it }
        }

    private var _baseLight: SportColor.Base? = null
    private val baseLight: SportColor.Base
        get() = _baseLight ?: run {
            val color = context.getColor(
                R.color.colorIcon
            )
            SportColor.Base(
                color = color,
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            ).also { _baseLight = it }
        }

    /**
     * DARK and LIGHT map directly, and SYSTEM defers to getConfigBoolean, where true means dark.
     */
    override val base: SportColor.Base
        get() = when (Global.uiTheme) {
            UITheme.DARK -> baseDark
            UITheme.LIGHT -> baseLight
            UITheme.SYSTEM -> when (ContextUtils.getConfigBoolean(context)) {
                true -> baseDark
                false -> baseLight
            }
        }

    private var _themeDark: SportColor.Theme? = null
    /**
     * Dark mode uses green for every primary role.
     */
    private val themeDark: SportColor.Theme
        get() = _themeDark ?: run {
            val color = context.getColor(
                R.color.green
            )
            // Positionally, primary, primaryDark, chipSelectedFill and actionButtonBackground all
            // take the green value. Only the timeline (light_green) and the chip text
            // (colorToolbar) differ.
            SportColor.Theme(
                color,
                timelineColor = context.getColor(
                    R.color.light_green
                ),
                color,
                color,
                chipSelectedTextColor = context.getColor(
                    R.color.colorToolbar
                ),
                color
            ).also { _themeDark = it }
        }

    private var _themeLight: SportColor.Theme? = null
    /**
     * Light mode swaps in green_light_sport_color for the four primary roles, while the timeline
     * and chip text match dark mode.
     */
    private val themeLight: SportColor.Theme
        get() = _themeLight ?: run {
            val color = context.getColor(
                R.color.green_light_sport_color
            )
            SportColor.Theme(
                color,
                timelineColor = context.getColor(
                    R.color.light_green
                ),
                color,
                color,
                chipSelectedTextColor = context.getColor(
                    R.color.colorToolbar
                ),
                color
            ).also { _themeLight = it }
        }

    /**
     * theme uses the same mode selection as base, so both follow the current setting on every
     * read.
     */
    override val theme: SportColor.Theme
        get() = when (Global.uiTheme) {
            UITheme.DARK -> themeDark
            UITheme.LIGHT -> themeLight
            UITheme.SYSTEM -> when (ContextUtils.getConfigBoolean(context)) {
                true -> themeDark
                false -> themeLight
            }
        }
}
