package com.work.app.other

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow

/**
 * The BlurHash decoding helpers: base-83 digits, sRGB and linear light, and the cosine basis,
 * whose values are kept per size in cacheX and cacheY.
 */
object BlurHashCodec {

    private const val CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

    val cacheX = HashMap<Int, DoubleArray>()
    val cacheY = HashMap<Int, DoubleArray>()

    /**
     * The base-83 number in characters from until to of str; characters outside the alphabet are
     * skipped.
     */
    fun decodeBase83WithIntIndex(from: Int, str: String, to: Int): Int {
        var result = 0
        for (i in from until to) {
            val index = CHARS.indexOf(str[i])
            if (index != -1) result = result * 83 + index
        }
        return result
    }

    fun sRGBToLinear(colorEnc: Int): Double {
        val v = colorEnc / 255.0
        return if (v <= 0.04045) v / 12.92 else ((v + 0.055) / 1.055).pow(2.4)
    }

    fun linearToSRGB(value: Float): Int {
        val v = value.coerceIn(0f, 1f)
        return if (v <= 0.0031308f) {
            (v * 12.92f * 255f + 0.5f).toInt()
        } else {
            ((1.055f * v.toDouble().pow(1 / 2.4).toFloat() - 0.055f) * 255 + 0.5f).toInt()
        }
    }

    /**
     * cos(PI * pixel * component / size), stored at component + numberOfComponents * pixel of
     * array; it is computed only when calculate is set (the array was new) and read back otherwise.
     */
    fun basis(
        array: DoubleArray,
        calculate: Boolean,
        component: Int,
        numberOfComponents: Int,
        pixel: Int,
        size: Int
    ): Double {
        val index = component + numberOfComponents * pixel
        if (calculate) array[index] = cos(PI * pixel * component / size)
        return array[index]
    }
}
