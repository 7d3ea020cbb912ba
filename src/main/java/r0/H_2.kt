@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r0

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import java.util.function.DoubleUnaryOperator

/**
 * Hands the Compose eotf of an Rgb space to android.graphics.ColorSpace.Rgb as a DoubleUnaryOperator.
 */
internal class H_2(private val function: DoubleFunction) : DoubleUnaryOperator {
    override fun applyAsDouble(operand: Double): Double = function.invoke(operand)
}
