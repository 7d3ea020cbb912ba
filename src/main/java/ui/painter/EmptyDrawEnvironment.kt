/*
 * Fallback environment with unit density, left-to-right layout and a fixed packed size. EMPTY is a
 * single shared instance, and UnitDensity sets both density and font scale to 1.
 */
package ui.painter

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class EmptyDrawEnvironment : DrawEnvironment {

    override val density: Density
        get() = UnitDensity
    override val layoutDirection: LayoutDirection
        get() = LayoutDirection.Ltr
    // 未指定サイズを表すパック値です
    override fun getSize(): Long = 9205357640488583168L

    companion object {
        val EMPTY: DrawEnvironment = EmptyDrawEnvironment()
        val UnitDensity = Density(1f, 1f)
    }
}
