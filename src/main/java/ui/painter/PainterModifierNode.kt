package ui.painter

import H0.F_2
import H0.I_2
import H0.J_2
import H0.Z_2
import H0.m_2
import J0.B_2
import J0.U_2
import J0.r_2
import Kc.n_2
import fb.x_2
import r0.z_2
import kotlin.math.max

class PainterModifierNode : k0.h_2.c_2(), B_2, r_2 {
    lateinit var painter: w0.b_2
    var sizeToIntrinsics: Boolean = false
    lateinit var alignment: k0.b_2
    lateinit var contentScale: H0.h_2
    var alpha: Float = 0f
    var colorFilter: z_2? = null
    /**
     * True only when intrinsic sizing is requested and the painter's size differs from the
     * unspecified packed value.
     */
    fun shouldSizeToIntrinsics(): Boolean {
        // 9205357640488583168L is the packed unspecified size
        return sizeToIntrinsics && painter.h() != 9205357640488583168L
    }
    override fun A(
        intrinsicMeasureScope: U_2,
        measurable: m_2,
        height: Int
    ): Int {
        // Result is the larger of the painter-derived constraint value and the child's own
        // intrinsic for this height.
        return if (shouldSizeToIntrinsics()) {
            val constraints = constrainToPainterSize(Hc.b_2.d(0, height, 7))
            val measuredIntrinsic = measurable.w(height)
            max(e1.a_2.j(constraints), measuredIntrinsic)
        } else {
            measurable.w(height)
        }
    }

    override fun n(
        intrinsicMeasureScope: U_2,
        measurable: m_2,
        height: Int
    ): Int {
        return if (shouldSizeToIntrinsics()) {
            val constraints = constrainToPainterSize(Hc.b_2.d(0, height, 7))
            val measuredIntrinsic = measurable.v(height)
            max(e1.a_2.j(constraints), measuredIntrinsic)
        } else {
            measurable.v(height)
        }
    }

    override fun s(
        intrinsicMeasureScope: U_2,
        measurable: m_2,
        width: Int
    ): Int {
        // Result is the larger of the painter-derived constraint value and the child's own
        // intrinsic for this width.
        return if (shouldSizeToIntrinsics()) {
            val constraints = constrainToPainterSize(Hc.b_2.d(width, 0, 13))
            val measuredIntrinsic = measurable.V(width)
            max(e1.a_2.i(constraints), measuredIntrinsic)
        } else {
            measurable.V(width)
        }
    }

    override fun y(
        intrinsicMeasureScope: U_2,
        measurable: m_2,
        width: Int
    ): Int {
        return if (shouldSizeToIntrinsics()) {
            val constraints = constrainToPainterSize(Hc.b_2.d(width, 0, 13))
            val measuredIntrinsic = measurable.n(width)
            max(e1.a_2.i(constraints), measuredIntrinsic)
        } else {
            measurable.n(width)
        }
    }

    override fun D(
        measureScope: J_2,
        measurable: F_2,
        constraints: Long
    ): I_2 {
        // The child is measured with painter-adjusted constraints, then placed at the origin at
        // its measured size.
        val placeable = measurable.y(constrainToPainterSize(constraints))
        return measureScope.U(
            placeable.k,
            placeable.n,
            x_2.k
        ) {
            Z_2.a_2.f(
                this,
                placeable,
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
    fun constrainToPainterSize(constraints: Long): Long {
        // A dimension counts as bounded only when both of its checks on the constraints pass.
        val hasBoundedWidth = e1.a_2.d(constraints) && e1.a_2.c(constraints)
        val hasBoundedHeight = e1.a_2.f(constraints) && e1.a_2.e(constraints)
        if ((!shouldSizeToIntrinsics() && hasBoundedWidth) || hasBoundedHeight) {
            return e1.a_2.a(
                constraints, e1.a_2.h(constraints), 0,
                e1.a_2.g(constraints), 0, 10
            )
        }
        // An intrinsic dimension that is missing, infinite or NaN falls back to the matching value
        // from the constraints.
        val intrinsicSize = painter.h()
        val intrinsicWidth =
            if (hasFiniteWidth(intrinsicSize)) {
                Math.round(q0.f_2.d(intrinsicSize))
            } else e1.a_2.j(constraints)
        val intrinsicHeight =
            if (hasFiniteHeight(intrinsicSize)) {
                Math.round(q0.f_2.b(intrinsicSize))
            } else e1.a_2.i(constraints)

        // These are the constraints using the intrinsic width and height of the painter
        // For a dimension that is not finite, the constraint's minimum is used
        var constrainedSize = n_2.b(
            Hc.b_2.o(intrinsicWidth, constraints).toFloat(),
            Hc.b_2.n(intrinsicHeight, constraints).toFloat()
        )

        // We only adjust the placeable size if we are forcing the component to size according
        // to the intrinsic size of the painter
        if (shouldSizeToIntrinsics()) {
            // Compute the actual scaled size according to the content scale
            val scaledSize = n_2.b(
                if (!hasFiniteWidth(painter.h())) {
                    q0.f_2.d(constrainedSize)
                } else {
                    q0.f_2.d(painter.h())
                },
                if (!hasFiniteHeight(painter.h())) {
                    q0.f_2.b(constrainedSize)
                } else {
                    q0.f_2.b(painter.h())
                }
            )
            // A zero constrained dimension collapses the size to 0 instead of passing a zero size
            // to contentScale.
            if (q0.f_2.d(constrainedSize) == 0f ||
                q0.f_2.b(constrainedSize) == 0f
            ) {
                constrainedSize = 0L
            } else {
                constrainedSize = G4.b_2.k(
                    scaledSize,
                    contentScale.a(scaledSize, constrainedSize)
                )
            }
        }
        // Both dimensions are rounded to whole pixels before being fitted into the constraints.
        // For example, 99.5 rounds to 100 and 99.4 rounds to 99.
        return e1.a_2.a(
            constraints, Hc.b_2.o(
                Math.round(q0.f_2.d(constrainedSize)),
                constraints
            ), 0,
            Hc.b_2.n(
                Math.round(q0.f_2.b(constrainedSize)),
                constraints
            ), 0, 10
        )
    }

    override fun v(scope: J0.I_2) {
        val intrinsicSize = painter.h()
        // A painter dimension that is missing, infinite or NaN takes the draw area's dimension
        // instead.
        val srcWidth = if (hasFiniteWidth(intrinsicSize)) {
            q0.f_2.d(intrinsicSize)
        } else {
            q0.f_2.d(scope.f())
        }
        val srcHeight = if (hasFiniteHeight(intrinsicSize)) {
            q0.f_2.b(intrinsicSize)
        } else {
            q0.f_2.b(scope.f())
        }
        val srcSize = n_2.b(srcWidth, srcHeight)
        // An empty draw area leaves nothing to scale
        val scaledSize = if (q0.f_2.d(scope.f()) == 0f ||
            q0.f_2.b(scope.f()) == 0f
        ) {
            0L
        } else {
            G4.b_2.k(
                srcSize,
                contentScale.a(
                    srcSize,
                    scope.f()
                )
            )
        }
        // Alignment works on sizes rounded to whole pixels, so the offset is integral.
        val alignedPosition = alignment.a(
            Ea.e_2.b(
                Math.round(q0.f_2.d(scaledSize)),
                Math.round(q0.f_2.b(scaledSize))
            ),
            Ea.e_2.b(
                Math.round(q0.f_2.d(scope.f())),
                Math.round(q0.f_2.b(scope.f()))
            ),
            scope.getLayoutDirection()
        )
        // The packed offset holds x in the high 32 bits and y in the low 32 bits. For example,
        // 0x0000000A00000014 gives dx 10 and dy 20.
        val dx = (alignedPosition shr 32).toInt().toFloat()
        val dy = (alignedPosition and 0xFFFFFFFF).toInt().toFloat()
        scope.k.n.a.g(dx, dy)
        // The finally block undoes the translation even if painter.g throws, so later drawing is
        // not shifted.
        try {
            painter.g(scope, scaledSize, alpha, colorFilter)
        } finally {
            scope.k.n.a.g(-dx, -dy)
        }
        // scope.n1 runs after the painter has drawn and after the translation has been undone.
        scope.n1()
    }

    override fun r1(): Boolean {
        return false
    }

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
         * Both checks reject the unspecified packed value as well as infinite or NaN dimensions.
         */
        fun hasFiniteHeight(l: Long): Boolean {
            val height = q0.f_2.b(l)
            return (
                !q0.f_2.a(l, 9205357640488583168L) &&
                    !height.isInfinite() &&
                    !height.isNaN()
                )
        }

        fun hasFiniteWidth(l: Long): Boolean {
            val width = q0.f_2.d(l)
            return (
                !q0.f_2.a(l, 9205357640488583168L) &&
                    !width.isInfinite() &&
                    !width.isNaN()
                )
        }
    }
    override fun s0() {}
}
