package theme.colors

import W.n_2
import W.o_2
import Y.h_2
import palette.ColorTokens
import r0.y_2

object ShapeDefaults {
    val shapeSmall = o_2.c(
        ColorTokens.tertiary,
        y_2.b,
        ColorTokens.lightPrimaryText2,
        -8196
    )

    /**
     * All 36 arguments are positional, so moving any entry changes which value fills which
     * parameter. ColorTokens.tertiary appears twice, at the first and twentieth positions.
     */
    val shapeLarge = n_2(
        ColorTokens.tertiary,
        y_2.b,
        h_2.r,
        h_2.i,
        h_2.d,
        h_2.t,
        h_2.j,
        h_2.u,
        h_2.k,
        h_2.E,
        h_2.n,
        h_2.F,
        h_2.o,
        ColorTokens.darkPrimaryText2,
        h_2.f,
        h_2.v,
        h_2.l,
        h_2.D,
        h_2.m,
        ColorTokens.tertiary,
        h_2.e,
        h_2.c,
        h_2.a,
        h_2.g,
        h_2.b,
        h_2.h,
        h_2.p,
        h_2.q,
        h_2.s,
        h_2.w,
        h_2.C,
        h_2.x,
        h_2.y,
        h_2.z,
        h_2.A,
        h_2.B,
    )
}
