/*
 * Wraps a Coil Image as a Compose Painter that reports the image's pixel size and stretches each
 * axis separately to fill the draw area.
 */
package app.ui.sizing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import coil3.Image

/**
 * A [Painter] that draws an [Image].
 */
internal class ViewPainter(
	private val sizeHolder: Image,
) : Painter() {

	/**
	 * Non-positive dimensions become NaN, so that axis reports no intrinsic size.
	 */
	override val intrinsicSize: Size
		get() {
			val width = sizeHolder.width
			val height = sizeHolder.height
			return Size(
				width = if (width > 0) width.toFloat() else Float.NaN,
				height = if (height > 0) height.toFloat() else Float.NaN,
			)
		}

	override fun DrawScope.onDraw() {
		// Calculate the transforms to apply to scale the image to the canvas.
		val width = sizeHolder.width
		// For example, a 200px-wide image on a 100px-wide canvas gives 0.5, while a zero width
		// keeps the scale at 1.
		val widthRatio = if (width > 0) size.width / width else 1f
		val height = sizeHolder.height
		val heightRatio = if (height > 0) size.height / height else 1f

		// Scaling from the top-left origin keeps the drawn image aligned to the canvas corner.
		scale(widthRatio, heightRatio, Offset.Zero) {
			sizeHolder.draw(drawContext.canvas.nativeCanvas)
		}
	}
}
