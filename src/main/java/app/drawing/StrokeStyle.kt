package app.drawing

import r0.f0_2
import r0.g0_2
import r0.k_2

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
    val cap: Int = 0,
    val join: Int = 0
) : DrawStyle() {
    /**
     * The pattern for the line; always null here.
     */
    val pathEffect: k_2? = null

    /**
     * Float fields compare with ==, so a NaN width or miter never equals another instance, only
     * itself through ===.
     */
    override fun equals(other: Any?) =
        this === other ||
            other is StrokeStyle &&
            width == other.width &&
            miter == other.miter &&
            f0_2.a(cap, other.cap) &&
            g0_2.a(join, other.join) &&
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
        "Stroke(width=$width, miter=$miter, cap=${f0_2.b(cap)}, join=${g0_2.b(join)}, pathEffect=$pathEffect)"
}
