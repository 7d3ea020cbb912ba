package r0

import android.graphics.ColorSpace

object E_2 {
    /**
     * The highest value of the first component, which an Rgb space shares with its other components.
     */
    @JvmStatic
    fun a(colorSpace: ColorSpace.Rgb): Float = colorSpace.getMaxValue(0)
}
