package app.ui.common2

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * A lighter shade of color, half way to white; the sport themes use it for the timeline, as the
 * default theme pairs green with light_green.
 */
fun lighterColor(color: Int): Int = ColorUtils.blendARGB(color, Color.WHITE, 0.5f)
