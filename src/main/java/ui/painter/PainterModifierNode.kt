/*
 * Lays out and draws a Painter as one node. Measurement passes the incoming constraints through
 * constrainToPainterSize, which only ever replaces the minimum width and height. The intrinsic
 * queries return the larger of that minimum and the child's own answer when sizing to intrinsics.
 * Drawing scales the source size into the draw area with contentScale, offsets it by alignment,
 * and paints with alpha and colorFilter. After that it draws the content. painter, alignment and
 * contentScale must be assigned before any measure or draw.
 */
package ui.painter

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max

class PainterModifierNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    /**
     * painter, alignment and contentScale are lateinit; reading one before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var painter: Painter
    var sizeToIntrinsics: Boolean = false
    lateinit var alignment: Alignment
    lateinit var contentScale: ContentScale
    /**
     * Passed unchanged to the painter's draw call; it holds 0f until assigned.
     */
    var alpha: Float = 0f
    /**
     * A null value is forwarded to the painter as is.
     */
    var colorFilter: ColorFilter? = null
    /**
     * True only when the flag is set and the painter's size is specified; a size with infinite
     * sides still counts as specified here.
     */
    fun shouldSizeToIntrinsics(): Boolean {
        // Size.Unspecified is the packed unspecified size
        return sizeToIntrinsics && painter.intrinsicSize != Size.Unspecified
    }
    /**
     * With intrinsic sizing on, bounds only the height and takes the minimum width that
     * constrainToPainterSize picks. It returns the larger of that and the child's value, so a
     * minimum of 40 with a child value of 25 gives 40. Otherwise it defers to the child.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return if (shouldSizeToIntrinsics()) {
            val constraints = constrainToPainterSize(Constraints(maxHeight = height))
            val measuredIntrinsic = measurable.minIntrinsicWidth(height)
            max(constraints.minWidth, measuredIntrinsic)
        } else {
            measurable.minIntrinsicWidth(height)
        }
    }

    /**
     * Same scheme as minIntrinsicWidth, compared against the child's max intrinsic width.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return if (shouldSizeToIntrinsics()) {
            val constraints = constrainToPainterSize(Constraints(maxHeight = height))
            val measuredIntrinsic = measurable.maxIntrinsicWidth(height)
            max(constraints.minWidth, measuredIntrinsic)
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    /**
     * Bounds only the width and compares the resulting minimum height with the child's min
     * intrinsic height.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return if (shouldSizeToIntrinsics()) {
            val constraints = constrainToPainterSize(Constraints(maxWidth = width))
            val measuredIntrinsic = measurable.minIntrinsicHeight(width)
            max(constraints.minHeight, measuredIntrinsic)
        } else {
            measurable.minIntrinsicHeight(width)
        }
    }

    /**
     * Same as minIntrinsicHeight, compared against the child's max intrinsic height.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return if (shouldSizeToIntrinsics()) {
            val constraints = constrainToPainterSize(Constraints(maxWidth = width))
            val measuredIntrinsic = measurable.maxIntrinsicHeight(width)
            max(constraints.minHeight, measuredIntrinsic)
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    /**
     * The node reports exactly the child's measured size, so any painter sizing works only through
     * the raised minimums.
     */
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constrainToPainterSize(constraints))
        return layout(
            placeable.width,
            placeable.height,
            emptyMap()
        ) {
            placeable.placeRelative(
                0,
                0
            )
        }
    }

    /**
     * Return new constraints based on *this* constraint's min/max and
     * the results of sizeToIntrinsics.  The goal here is to obtain a size
     * that is as close to the intrinsic size of the painter as possible within
     * this set of constraints.
     */
    fun constrainToPainterSize(constraints: Constraints): Constraints {
        // hasBoundedWidth holds when both dimensions are bounded; hasBoundedHeight holds when both
        // are fixed.
        val hasBoundedWidth = constraints.hasBoundedWidth && constraints.hasBoundedHeight
        val hasBoundedHeight = constraints.hasFixedWidth && constraints.hasFixedHeight
        // The early exit pins the minimums to the maximums. For example, 0..200 by 0..100 becomes
        // 200..200 by 100..100.
        if ((!shouldSizeToIntrinsics() && hasBoundedWidth) || hasBoundedHeight) {
            return constraints.copy(
                minWidth = constraints.maxWidth,
                minHeight = constraints.maxHeight
            )
        }
        // Example: an intrinsic size of 120.4 by NaN with minHeight 10 yields 120 and 10 before
        // clamping.
        val intrinsicSize = painter.intrinsicSize
        val intrinsicWidth =
            if (hasFiniteWidth(intrinsicSize)) {
                Math.round(intrinsicSize.width)
            } else constraints.minWidth
        val intrinsicHeight =
            if (hasFiniteHeight(intrinsicSize)) {
                Math.round(intrinsicSize.height)
            } else constraints.minHeight

        // These are the constraints using the intrinsic width and height of the painter
        // For a dimension that is not finite, the constraint's minimum is used
        var constrainedSize = Size(
            constraints.constrainWidth(intrinsicWidth).toFloat(),
            constraints.constrainHeight(intrinsicHeight).toFloat()
        )

        // We only adjust the placeable size if we are forcing the component to size according
        // to the intrinsic size of the painter
        if (shouldSizeToIntrinsics()) {
            // Compute the actual scaled size according to the content scale
            val scaledSize = Size(
                if (!hasFiniteWidth(painter.intrinsicSize)) {
                    constrainedSize.width
                } else {
                    painter.intrinsicSize.width
                },
                if (!hasFiniteHeight(painter.intrinsicSize)) {
                    constrainedSize.height
                } else {
                    painter.intrinsicSize.height
                }
            )
            // A zero constrained side collapses the size to zero. After clamping, the minimums
            // then stay at the constraint minimums.
            if (constrainedSize.width == 0f ||
                constrainedSize.height == 0f
            ) {
                constrainedSize = Size.Zero
            } else {
                // Fit with a painter of 100 by 50 into 200 by 200 gives a factor of 2 and a size
                // of 200 by 100.
                constrainedSize = scaledSize.times(
                    contentScale.computeScaleFactor(scaledSize, constrainedSize)
                )
            }
        }
        // Only the minimums change. Rounded values are clamped into the original range and the
        // maximums are kept.
        return constraints.copy(
            minWidth = constraints.constrainWidth(
                Math.round(constrainedSize.width)
            ),
            minHeight = constraints.constrainHeight(
                Math.round(constrainedSize.height)
            )
        )
    }

    /**
     * Each source side uses the painter's finite intrinsic side, or else the draw area's side.
     */
    override fun ContentDrawScope.draw() {
        val scope = this
        val intrinsicSize = painter.intrinsicSize
        val srcWidth = if (hasFiniteWidth(intrinsicSize)) {
            intrinsicSize.width
        } else {
            scope.size.width
        }
        val srcHeight = if (hasFiniteHeight(intrinsicSize)) {
            intrinsicSize.height
        } else {
            scope.size.height
        }
        val srcSize = Size(srcWidth, srcHeight)
        // An empty draw area leaves nothing to scale
        val scaledSize = if (scope.size.width == 0f ||
            scope.size.height == 0f
        ) {
            Size.Zero
        } else {
            // Crop with a 100 by 50 source in a 100 by 100 area gives a factor of 2, so the
            // painter draws at 200 by 100.
            srcSize.times(
                contentScale.computeScaleFactor(
                    srcSize,
                    scope.size
                )
            )
        }
        // Aligns using rounded integer sizes. Center with 200 by 100 content in a 100 by 100 area
        // gives offset (-50, 0), which lets the painter overflow on both sides.
        val alignedPosition = alignment.align(
            IntSize(
                Math.round(scaledSize.width),
                Math.round(scaledSize.height)
            ),
            IntSize(
                Math.round(scope.size.width),
                Math.round(scope.size.height)
            ),
            scope.layoutDirection
        )
        // The offset holds x and y in whole pixels. For example, IntOffset(10, 20) gives dx 10
        // and dy 20.
        val dx = alignedPosition.x.toFloat()
        val dy = alignedPosition.y.toFloat()
        scope.drawContext.transform.translate(dx, dy)
        // The finally block undoes the translation even if the painter throws, so later drawing is
        // not shifted.
        try {
            with(painter) { scope.draw(scaledSize, alpha, colorFilter) }
        } finally {
            scope.drawContext.transform.translate(-dx, -dy)
        }
        // drawContent runs after the painter has drawn and after the translation has been undone.
        scope.drawContent()
    }

    /**
     * Opts out of automatic invalidation when the node is updated, so redraws must be requested
     * some other way.
     */
    override val shouldAutoInvalidate: Boolean get() {
        return false
    }

    /**
     * contentScale is left out of this text.
     */
    override fun toString(): String {
        return "PainterModifier(" +
            "painter=$painter, " +
            "sizeToIntrinsics=$sizeToIntrinsics, " +
            "alignment=$alignment, " +
            "alpha=$alpha, " +
            "colorFilter=$colorFilter)"
    }

    companion object {
        /**
         * False for Size.Unspecified and for an infinite or NaN height; Size(10f,
         * Float.POSITIVE_INFINITY) has a finite width but no finite height.
         */
        fun hasFiniteHeight(l: Size): Boolean {
            val height = l.height
            return (
                l != Size.Unspecified &&
                    !height.isInfinite() &&
                    !height.isNaN()
                )
        }

        /**
         * Mirrors hasFiniteHeight for the width side.
         */
        fun hasFiniteWidth(l: Size): Boolean {
            val width = l.width
            return (
                l != Size.Unspecified &&
                    !width.isInfinite() &&
                    !width.isNaN()
                )
        }
    }
    /**
     * No work is done when the measure result changes.
     */
    override fun onMeasureResultChanged() {}
}
