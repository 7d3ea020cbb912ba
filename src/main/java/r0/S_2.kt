package r0

object S_2 {
    @JvmStatic
    fun a(drawScope: t0.d_2, outline: Q_2, color: Long) {
        val style = t0.g_2.a
        // Rect and round-rect outlines draw and then return early, so only a path reaches i1
        // below.
        val path: j_2 = when (outline) {
            is Q_2.b_2 -> {
                val rect = outline.a
                drawScope.L0(color, Nc.H_2.b(rect.a, rect.b), Kc.n_2.b(rect.e(), rect.c()), 1.0f, style, null, 3)
                return
            }
            is Q_2.c_2 -> outline.b ?: run {
                // Without a prepared path the rounded rectangle is drawn directly.
                val roundRect = outline.a
                // The same radius value is passed for both arguments of Jb.q_2.b.
                val radius = q0.a_2.b(roundRect.h)
                drawScope.a0(
                    color,
                    Nc.H_2.b(roundRect.a, roundRect.b),
                    Kc.n_2.b(roundRect.b(), roundRect.a()),
                    Jb.q_2.b(radius, radius),
                    style,
                    1.0f,
                    null,
                    3
                )
                return
            }
            is Q_2.a_2 -> outline.a
        }
        drawScope.i1(path, color, 1.0f, style, null, 3)
    }
}
