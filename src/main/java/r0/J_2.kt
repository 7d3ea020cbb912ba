/*
 * Converts colour spaces in both directions between Compose's colorspace model and
 * android.graphics.ColorSpace. a goes from Compose to the platform and b goes back. Both first
 * match the sixteen predefined spaces, then rebuild an RGB space from its name, primaries, white
 * point and transfer function, and otherwise fall back to sRGB. The Suppress annotation lets the
 * file reach Compose members it could not otherwise see, such as oetfOrig, eotfOrig and the Rgb
 * constructor that takes an id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r0

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint

object J_2 {
    /**
     * Predefined matches return ColorSpace.get results, which the platform hands out as shared
     * instances for each Named value.
     */
    @JvmStatic
    fun a(colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): ColorSpace {
        // Predefined ColorSpaces entries are matched by equality first. Any other type that is not an
        // Rgb falls back to SRGB.
        return when {
            // Example: ColorSpaces.Srgb stops here, so no primaries or transfer data are read.
            colorSpace == ColorSpaces.Srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
            colorSpace == ColorSpaces.Aces -> ColorSpace.get(ColorSpace.Named.ACES)
            colorSpace == ColorSpaces.Acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
            colorSpace == ColorSpaces.AdobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            colorSpace == ColorSpaces.Bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
            colorSpace == ColorSpaces.Bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
            colorSpace == ColorSpaces.CieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            colorSpace == ColorSpaces.CieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            colorSpace == ColorSpaces.DciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            colorSpace == ColorSpaces.DisplayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            colorSpace == ColorSpaces.ExtendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            colorSpace == ColorSpaces.LinearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            colorSpace == ColorSpaces.LinearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            colorSpace == ColorSpaces.Ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            colorSpace == ColorSpaces.ProPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            colorSpace == ColorSpaces.SmpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            // Inside this branch colorSpace is smart-cast to the Compose Rgb, so its white point,
            // primaries, transfer data and range can be read.
            colorSpace is Rgb -> {
                // toXyz turns the xy white point into three floats with Y fixed at 1. For x 0.3127
                // and y 0.3290 that gives about 0.9505, 1.0 and 1.0891, a form the platform
                // constructors accept.
                val whitePoint = colorSpace.whitePoint.toXyz()
                val g = colorSpace.transferParameters
                // When g is non-null, its seven fields build tp and the TransferParameters form is used.
                // Otherwise Rgb receives G_2 and H_2 wrappers around oetfOrig and eotfOrig, plus min and max.
                val tp = if (g != null) {
                    // Compose keeps gamma first, while the platform constructor takes a to f first
                    // and gamma last, so the arguments are reordered here.
                    ColorSpace.Rgb.TransferParameters(g.a, g.b, g.c, g.d, g.e, g.f, g.gamma)
                } else {
                    null
                }
                if (tp != null) {
                    // No range is passed on this path, so the Compose min and max are not carried
                    // over.
                    ColorSpace.Rgb(
                        colorSpace.name,
                        colorSpace.primaries,
                        whitePoint,
                        tp
                    )
                } else {
                    // Component 0's min and max are passed as the single range for the whole
                    // platform space.
                    ColorSpace.Rgb(
                        colorSpace.name,
                        colorSpace.primaries,
                        whitePoint,
                        G_2(colorSpace.oetfOrig),
                        H_2(colorSpace.eotfOrig),
                        colorSpace.getMinValue(0),
                        colorSpace.getMaxValue(0)
                    )
                }
            }
            else -> ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }

    /**
     * Example: a platform space whose id equals Named.DISPLAY_P3.ordinal returns the shared
     * ColorSpaces.DisplayP3 constant, so nothing new is built.
     */
    @JvmStatic
    fun b(colorSpace: ColorSpace): androidx.compose.ui.graphics.colorspace.ColorSpace {
        // Named spaces are matched by comparing id with each Named ordinal, which relies on
        // Android giving named spaces ids in enum order. A non-Rgb space that matches no name
        // falls back to ColorSpaces.Srgb.
        return when {
            colorSpace.id == ColorSpace.Named.SRGB.ordinal -> ColorSpaces.Srgb
            colorSpace.id == ColorSpace.Named.ACES.ordinal -> ColorSpaces.Aces
            colorSpace.id == ColorSpace.Named.ACESCG.ordinal -> ColorSpaces.Acescg
            colorSpace.id == ColorSpace.Named.ADOBE_RGB.ordinal -> ColorSpaces.AdobeRgb
            colorSpace.id == ColorSpace.Named.BT2020.ordinal -> ColorSpaces.Bt2020
            colorSpace.id == ColorSpace.Named.BT709.ordinal -> ColorSpaces.Bt709
            colorSpace.id == ColorSpace.Named.CIE_LAB.ordinal -> ColorSpaces.CieLab
            colorSpace.id == ColorSpace.Named.CIE_XYZ.ordinal -> ColorSpaces.CieXyz
            colorSpace.id == ColorSpace.Named.DCI_P3.ordinal -> ColorSpaces.DciP3
            colorSpace.id == ColorSpace.Named.DISPLAY_P3.ordinal -> ColorSpaces.DisplayP3
            colorSpace.id == ColorSpace.Named.EXTENDED_SRGB.ordinal -> ColorSpaces.ExtendedSrgb
            colorSpace.id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> ColorSpaces.LinearExtendedSrgb
            colorSpace.id == ColorSpace.Named.LINEAR_SRGB.ordinal -> ColorSpaces.LinearSrgb
            colorSpace.id == ColorSpace.Named.NTSC_1953.ordinal -> ColorSpaces.Ntsc1953
            colorSpace.id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> ColorSpaces.ProPhotoRgb
            colorSpace.id == ColorSpace.Named.SMPTE_C.ordinal -> ColorSpaces.SmpteC
            // Any space that reaches this branch has an id that matched none of the sixteen
            // ordinals above, and that id is passed unchanged into the new Compose Rgb.
            colorSpace is ColorSpace.Rgb -> {
                // This is null for a non-parametric transfer function, and then null is passed
                // instead of a TransferParameters.
                val transferParams = colorSpace.transferParameters
                // A three-component white point is reduced to its xy chromaticity.
                val whitePoint = if (colorSpace.whitePoint.size == 3) {
                    // Example: the XYZ values 0.9505, 1.0 and 1.0891 sum to 3.0396, which gives x
                    // of about 0.3127 and y of about 0.3290.
                    val x = colorSpace.whitePoint[0]
                    val y = colorSpace.whitePoint[1]
                    val z = colorSpace.whitePoint[2]
                    val sum = x + y + z
                    WhitePoint(
                        x / sum,
                        y / sum
                    )
                } else {
                    // Any other size is taken to be xy already, and its first two values are used
                    // as given.
                    WhitePoint(
                        colorSpace.whitePoint[0],
                        colorSpace.whitePoint[1]
                    )
                }
                // The arguments run in this order: name, primaries, white point and transform;
                // then the four values built from colorSpace by I_2, F8.b_2, D_2.a and E_2.a; then
                // the reordered transfer parameters or null; and last the id.
                Rgb(
                    colorSpace.name,
                    colorSpace.primaries,
                    whitePoint,
                    colorSpace.transform,
                    I_2(colorSpace),
                    F8.b_2(colorSpace),
                    D_2.a(colorSpace),
                    E_2.a(colorSpace),
                    transferParams?.let { t ->
                        TransferParameters(t.g, t.a, t.b, t.c, t.d, t.e, t.f)
                    },
                    colorSpace.id
                )
            }
            else -> ColorSpaces.Srgb
        }
    }
}
