package r0

import android.graphics.ColorSpace

object J_2 {
    @JvmStatic
    fun a(colorSpace: s0.c_2): ColorSpace {
        // Predefined s0.e_2 entries are matched by equality first. Any other type that is not an
        // s0.t_2 falls back to SRGB.
        return when {
            colorSpace == s0.e_2.c -> ColorSpace.get(ColorSpace.Named.SRGB)
            colorSpace == s0.e_2.o -> ColorSpace.get(ColorSpace.Named.ACES)
            colorSpace == s0.e_2.p -> ColorSpace.get(ColorSpace.Named.ACESCG)
            colorSpace == s0.e_2.m -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            colorSpace == s0.e_2.h -> ColorSpace.get(ColorSpace.Named.BT2020)
            colorSpace == s0.e_2.g -> ColorSpace.get(ColorSpace.Named.BT709)
            colorSpace == s0.e_2.r -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            colorSpace == s0.e_2.q -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            colorSpace == s0.e_2.i -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            colorSpace == s0.e_2.j -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            colorSpace == s0.e_2.e -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            colorSpace == s0.e_2.f -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            colorSpace == s0.e_2.d -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            colorSpace == s0.e_2.k -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            colorSpace == s0.e_2.n -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            colorSpace == s0.e_2.l -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            colorSpace is s0.t_2 -> {
                val whitePoint = colorSpace.d.a()
                val g = colorSpace.g
                // When g is non-null, its seven fields build tp and a2.c_2.a is used. Otherwise
                // H3.o_2.a receives G_2 and H_2 wrappers around l and o, plus e and f.
                val tp = if (g != null) {
                    H3.p_2.b()
                    l0.h_2.a(g.b, g.c, g.d, g.e, g.f, g.g, g.a)
                } else {
                    null
                }
                if (tp != null) {
                    H3.q_2.d()
                    a2.c_2.a(
                        colorSpace.a,
                        colorSpace.h,
                        whitePoint,
                        tp
                    )
                } else {
                    H3.q_2.d()
                    H3.o_2.a(
                        colorSpace.a,
                        colorSpace.h,
                        whitePoint,
                        G_2(colorSpace.l),
                        H_2(colorSpace.o),
                        colorSpace.e,
                        colorSpace.f
                    )
                }
            }
            else -> ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }

    @JvmStatic
    fun b(colorSpace: ColorSpace): s0.c_2 {
        // Named spaces are matched by comparing id with each Named ordinal, which relies on
        // Android giving named spaces ids in enum order. A non-Rgb space that matches no name
        // falls back to s0.e_2.c.
        return when {
            colorSpace.id == ColorSpace.Named.SRGB.ordinal -> s0.e_2.c
            colorSpace.id == ColorSpace.Named.ACES.ordinal -> s0.e_2.o
            colorSpace.id == ColorSpace.Named.ACESCG.ordinal -> s0.e_2.p
            colorSpace.id == ColorSpace.Named.ADOBE_RGB.ordinal -> s0.e_2.m
            colorSpace.id == ColorSpace.Named.BT2020.ordinal -> s0.e_2.h
            colorSpace.id == ColorSpace.Named.BT709.ordinal -> s0.e_2.g
            colorSpace.id == ColorSpace.Named.CIE_LAB.ordinal -> s0.e_2.r
            colorSpace.id == ColorSpace.Named.CIE_XYZ.ordinal -> s0.e_2.q
            colorSpace.id == ColorSpace.Named.DCI_P3.ordinal -> s0.e_2.i
            colorSpace.id == ColorSpace.Named.DISPLAY_P3.ordinal -> s0.e_2.j
            colorSpace.id == ColorSpace.Named.EXTENDED_SRGB.ordinal -> s0.e_2.e
            colorSpace.id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> s0.e_2.f
            colorSpace.id == ColorSpace.Named.LINEAR_SRGB.ordinal -> s0.e_2.d
            colorSpace.id == ColorSpace.Named.NTSC_1953.ordinal -> s0.e_2.k
            colorSpace.id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> s0.e_2.n
            colorSpace.id == ColorSpace.Named.SMPTE_C.ordinal -> s0.e_2.l
            colorSpace is ColorSpace.Rgb -> {
                // This is null for a non-parametric transfer function, and then null is passed
                // instead of an s0.u_2.
                val transferParams = colorSpace.transferParameters
                // A three-component white point is reduced to its xy chromaticity.
                val whitePoint = if (colorSpace.whitePoint.size == 3) {
                    val x = colorSpace.whitePoint[0]
                    val y = colorSpace.whitePoint[1]
                    val z = colorSpace.whitePoint[2]
                    // Example: the XYZ values (0.9505, 1.0, 1.089) sum to 3.0395, giving x ≈
                    // 0.3127 and y ≈ 0.3290.
                    val sum = x + y + z
                    s0.v_2(
                        x / sum,
                        y / sum
                    )
                } else {
                    // Otherwise the first two entries are taken as x and y directly.
                    s0.v_2(
                        colorSpace.whitePoint[0],
                        colorSpace.whitePoint[1]
                    )
                }
                s0.t_2(
                    colorSpace.name,
                    colorSpace.primaries,
                    whitePoint,
                    colorSpace.transform,
                    I_2(colorSpace),
                    F8.b_2(colorSpace),
                    D_2.a(colorSpace),
                    E_2.a(colorSpace),
                    transferParams?.let { t ->
                        s0.u_2(t.g, t.a, t.b, t.c, t.d, t.e, t.f)
                    },
                    colorSpace.id
                )
            }
            else -> s0.e_2.c
        }
    }
}
