package r0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

object S_2 {
    @JvmStatic
    fun a(drawScope: DrawScope, outline: Q_2, color: Long) {
        val style = Fill
        // Rect and round-rect outlines draw and then return early, so only a path reaches drawPath
        // below.
        val path: Path = when (outline) {
            is Q_2.b_2 -> {
                val rect = outline.a
                drawScope.drawRect(Color(color.toULong()), Offset(rect.left, rect.top), Size(rect.width, rect.height), 1.0f, style, null, BlendMode.SrcOver)
                return
            }
            is Q_2.c_2 -> outline.b ?: run {
                // Without a prepared path the rounded rectangle is drawn directly.
                val roundRect = outline.a
                // The same radius value is passed for both arguments of CornerRadius.
                val radius = roundRect.bottomLeftCornerRadius.x
                drawScope.drawRoundRect(
                    Color(color.toULong()),
                    Offset(roundRect.left, roundRect.top),
                    Size(roundRect.width, roundRect.height),
                    CornerRadius(radius, radius),
                    style,
                    1.0f,
                    null,
                    BlendMode.SrcOver
                )
                return
            }
            is Q_2.a_2 -> outline.a
        }
        drawScope.drawPath(path, Color(color.toULong()), 1.0f, style, null, BlendMode.SrcOver)
    }
}
