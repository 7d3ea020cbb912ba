package r0

import android.graphics.ColorSpace

object D_2 {
    /**
     * The lowest value of the first component, which an Rgb space shares with its other components.
     */
    @JvmStatic
    fun a(colorSpace: ColorSpace.Rgb): Float = colorSpace.getMinValue(0)
}
