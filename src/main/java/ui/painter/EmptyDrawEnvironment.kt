package ui.painter

/**
 * Fallback with unit density, left-to-right direction and the unspecified packed size.
 */
class EmptyDrawEnvironment : DrawEnvironment {

    override val density: e1.b_2
        get() = UnitDensity
    override val layoutDirection: e1.k_2
        get() = e1.k_2.Ltr
    // 未指定サイズを表すパック値です
    override fun getSize(): Long = 9205357640488583168L

    companion object {
        val EMPTY: DrawEnvironment = EmptyDrawEnvironment()
        val UnitDensity = e1.c_2(1f, 1f)
    }
}
