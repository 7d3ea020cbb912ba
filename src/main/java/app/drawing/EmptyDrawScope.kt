package app.drawing

import r0.O_2
import r0.T_2
import r0.h_2
import r0.u_2

/**
 * Implementation of [u_2] that throws every time a function is called.
 */
class EmptyDrawScope : u_2 {
    /**
     * Every member throws UnsupportedOperationException, so code that draws into this scope fails
     * on its first call instead of silently drawing nothing.
     */
    override fun b(radius: Float) = throw UnsupportedOperationException()
    override fun c(start: Long, end: Long, style: h_2) = throw UnsupportedOperationException()
    override fun d(rect: q0.d_2, style: h_2) = throw UnsupportedOperationException()
    override fun e(path: T_2, style: h_2) = throw UnsupportedOperationException()
    override fun f(image: O_2, offset: Long, style: h_2) = throw UnsupportedOperationException()
    override fun g(path: T_2, clipOp: Int) = throw UnsupportedOperationException()
    override fun h() = throw UnsupportedOperationException()
    override fun i() = throw UnsupportedOperationException()
    override fun j(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, style: h_2) = throw UnsupportedOperationException()
    override fun k(radius: Float, center: Long, style: h_2) = throw UnsupportedOperationException()
    override fun l(matrix: FloatArray) = throw UnsupportedOperationException()
    override fun m(image: O_2, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, style: h_2) = throw UnsupportedOperationException()
    override fun n(left: Float, top: Float, right: Float, bottom: Float, style: h_2) = throw UnsupportedOperationException()
    override fun o(left: Float, top: Float, right: Float, bottom: Float, color: Int) = throw UnsupportedOperationException()
    override fun p(dx: Float, dy: Float) = throw UnsupportedOperationException()
    override fun q() = throw UnsupportedOperationException()
    override fun r(x: Float, y: Float, width: Float, height: Float, rx: Float, ry: Float, style: h_2) = throw UnsupportedOperationException()
    /**
     * This delegates to n with the rect's four edges, so it throws as well; changing n changes
     * this member too.
     */
    override fun s(rect: q0.d_2, style: h_2) = n(rect.a, rect.b, rect.c, rect.d, style)
    /**
     * This delegates to o, so it throws with o; its behaviour follows o.
     */
    override fun t(rect: q0.d_2, clipOp: Int) = o(rect.a, rect.b, rect.c, rect.d, clipOp)
    override fun a(x: Float, y: Float) = throw UnsupportedOperationException()
    override fun u() = throw UnsupportedOperationException()
}
