/*
 * Implements Compose's Canvas so that every overridden member ends in
 * UnsupportedOperationException, covering drawing, clipping, matrix transforms, layers and Z
 * toggling. Each of these overrides has an expression body of `throw`, so its type is Nothing.
 * Nothing satisfies the interface's Unit return, and no overridden member can return normally. The
 * two Rect overloads contain no throw of their own: they forward to the four-float drawRect and
 * clipRect and reach the exception there. Any caller that reaches one of these members gets the
 * exception rather than drawing output.
 */
package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.Vertices
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Implementation of [Canvas] that throws every time a function is called.
 */
class EmptyDrawScope : Canvas {
    /**
     * The transform calls rotate, translate, scale, skew and concat throw just like the draw
     * calls, so even the canvas matrix can never be changed.
     */
    override fun rotate(degrees: Float) = throw UnsupportedOperationException()
    override fun drawLine(p1: Offset, p2: Offset, paint: Paint) = throw UnsupportedOperationException()
    /**
     * saveLayer, save and restore all throw, so a save/restore pairing can never even begin on
     * this canvas.
     */
    override fun saveLayer(bounds: Rect, paint: Paint) = throw UnsupportedOperationException()
    override fun drawPath(path: Path, paint: Paint) = throw UnsupportedOperationException()
    override fun drawImage(image: ImageBitmap, topLeftOffset: Offset, paint: Paint) = throw UnsupportedOperationException()
    override fun clipPath(path: Path, clipOp: ClipOp) = throw UnsupportedOperationException()
    override fun save() = throw UnsupportedOperationException()
    override fun restore() = throw UnsupportedOperationException()
    /**
     * None of the arc parameters is ever read, because the body throws before any use, whatever
     * bounds or angles are passed.
     */
    override fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) = throw UnsupportedOperationException()
    override fun drawCircle(center: Offset, radius: Float, paint: Paint) = throw UnsupportedOperationException()
    override fun concat(matrix: Matrix) = throw UnsupportedOperationException()
    override fun drawImageRect(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, paint: Paint) = throw UnsupportedOperationException()
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) = throw UnsupportedOperationException()
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) = throw UnsupportedOperationException()
    override fun translate(dx: Float, dy: Float) = throw UnsupportedOperationException()
    /**
     * enableZ and disableZ throw as well, so wrapping other calls in Z toggling fails at the first
     * toggle.
     */
    override fun enableZ() = throw UnsupportedOperationException()
    override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: Paint) = throw UnsupportedOperationException()
    /**
     * This delegates to drawRect with the rect's four edges, so it throws as well; changing that changes
     * this member too.
     */
    override fun drawRect(rect: Rect, paint: Paint) = drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
    /**
     * This delegates to clipRect with the edges, so it throws with it; its behaviour follows it.
     */
    override fun clipRect(rect: Rect, clipOp: ClipOp) = clipRect(rect.left, rect.top, rect.right, rect.bottom, clipOp)
    override fun scale(sx: Float, sy: Float) = throw UnsupportedOperationException()
    override fun disableZ() = throw UnsupportedOperationException()
    override fun skew(sx: Float, sy: Float) = throw UnsupportedOperationException()
    override fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) = throw UnsupportedOperationException()
    override fun drawPoints(pointMode: PointMode, points: List<Offset>, paint: Paint) = throw UnsupportedOperationException()
    /**
     * Both point overloads throw, whether the points arrive as a List of Offset or as a raw
     * FloatArray.
     */
    override fun drawRawPoints(pointMode: PointMode, points: FloatArray, paint: Paint) = throw UnsupportedOperationException()
    override fun drawVertices(vertices: Vertices, blendMode: BlendMode, paint: Paint) = throw UnsupportedOperationException()
}
