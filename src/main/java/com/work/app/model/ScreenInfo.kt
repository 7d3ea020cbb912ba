/*
 * Holds pixel and dp dimensions, density and a qualifier, and formats them as labelled text.
 */
package com.work.app.model

import java.io.Serializable

data class ScreenInfo(
    val widthInPx: Int,
    val heightInPx: Int,
    val density: Float,
    val widthInDp: Int,
    val heightInDp: Int,
    val qualifier: String,
) : Serializable {
    fun toPresentableString(): String {
        // Six labelled lines are joined by newlines, with no newline at the end.
        return "Width in pixels = $widthInPx px\n" +
                "Height in pixels = $heightInPx px\n" +
                "Density = $density px per inch\n" +
                "Width in dp = $widthInDp dp\n" +
                "Height in dp = $heightInDp dp\n" +
                "Qualifier = $qualifier"
    }
}
