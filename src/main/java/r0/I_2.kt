@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r0

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.DoubleFunction

/**
 * Hands the oetf of an android.graphics.ColorSpace.Rgb to the Compose Rgb as a DoubleFunction.
 */
class I_2(private val colorSpace: ColorSpace.Rgb) : DoubleFunction {
    override fun invoke(double: Double): Double = colorSpace.oetf.applyAsDouble(double)
}
