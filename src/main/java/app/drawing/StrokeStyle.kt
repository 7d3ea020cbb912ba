package app.drawing

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/**
 * Style configuration for an outline.
 *
 * @param width Thickness of the line.
 * @param miter Miter limit of the line, 4.0 by default.
 * @param cap Configuration for the endcaps of lines.
 * @param join Configuration for the decoration of joins between segments.
 */
class StrokeStyle(
    val width: Float,
    val miter: Float = 4.0f,
    val cap: StrokeCap = StrokeCap.Butt,
    val join: StrokeJoin = StrokeJoin.Miter
) : DrawStyle() {
    /**
     * The pattern for the line; always null here.
     */
    val pathEffect: PathEffect? = null

    /**
     * Float fields compare with ==, so a NaN width or miter never equals another instance, only
     * itself through ===.
     */
    override fun equals(other: Any?) =
        this === other ||
            other is StrokeStyle &&
            width == other.width &&
            miter == other.miter &&
            cap == other.cap &&
            join == other.join &&
            pathEffect == other.pathEffect

    /**
     * Hashes the fields equals compares, using 31 as multiplier; pathEffect is always null here,
     * so it adds 0.
     */
    override fun hashCode(): Int {
        return (((((width.hashCode()) * 31 + miter.hashCode()) * 31 + cap.hashCode()) * 31 + join.hashCode()) * 31) +
            (pathEffect?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Stroke(width=$width, miter=$miter, cap=$cap, join=$join, pathEffect=$pathEffect)"
}
