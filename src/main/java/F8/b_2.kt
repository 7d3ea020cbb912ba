@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F8

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.DoubleFunction

/**
 * Hands the eotf of an android.graphics.ColorSpace.Rgb to the Compose Rgb as a DoubleFunction.
 */
class b_2(private val colorSpace: ColorSpace.Rgb) : DoubleFunction {
    override fun invoke(double: Double): Double = colorSpace.eotf.applyAsDouble(double)
}
