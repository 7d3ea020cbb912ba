/*
 * Extends Compose Density with setters taking Float, Long, Int and Boolean values and a nullable
 * RenderEffect, plus a no-argument b and an f that returns a Long.
 */
package r0

interface M_2 : androidx.compose.ui.unit.Density {
    fun B(value: Long)

    fun Y0(value: Long)

    fun a(value: Float)

    fun b()

    fun c(value: Float)

    fun e(value: Float)

    fun f(): Long

    fun g(value: Float)

    fun h(value: Float)

    fun i(value: Float)

    fun j(value: Float)

    /**
     * Accepts null, so implementations must handle an absent RenderEffect value.
     */
    fun k1(renderEffect: androidx.compose.ui.graphics.RenderEffect?)

    fun l(value: Float)

    fun m(value: Float)

    fun o(value: Float)

    fun r(value: Int)

    fun x(value: Long)

    fun z(enabled: Boolean)
}
