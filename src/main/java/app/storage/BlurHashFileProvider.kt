/*
 * Turns a blur hash string into an ARGB bitmap and caches it as a PNG in the app's files
 * directory, keyed by the image key. generateBlurHashFile first checks both inputs, then either
 * returns the existing file untouched or decodes, paints and writes a new one. Decoding reads the
 * component counts, the AC scale, one DC color and the AC colors. Each pixel then sums every
 * component's color times a product of horizontal and vertical basis values from BlurHashCodec,
 * whose cacheX and cacheY maps are shared across calls.
 */
package app.storage

import android.app.Application
import android.graphics.Bitmap
import app.settings2.BlurHashProvider
import com.work.app.other.BlurHashCodec
import java.io.File
import java.io.FileOutputStream

class BlurHashFileProvider(
    private val application: Application
) : BlurHashProvider {

    @Throws
    override fun generateBlurHashFile(
        width: Int,
        height: Int,
        imageKey: String?,
        blurHash: String?
    ): File? {
        // A null or blank key or hash gives null without touching the disk.
        return if (imageKey?.isNotBlank() == true && blurHash?.isNotBlank() == true) {
            // The name depends only on imageKey, so one key always maps to the same cached file.
            val blurHashImageId = "cached_image_blur_hash_image_${imageKey}.png"
            val file = File(application.filesDir, blurHashImageId)
            fun drawImage(): Bitmap? {
                // Six characters is the minimum: one for the size flag, one for the AC scale and
                // four for the DC color.
                if (blurHash.length < 6) {
                    return null
                }
                val numCompFlag: Int = BlurHashCodec.decodeBase83WithIntIndex(0, blurHash, 1)
                // The flag packs both counts, e.g. flag 21 gives xComponents 21 % 9 + 1 = 4 and
                // yComponents 21 / 9 + 1 = 3.
                val xComponents: Int = (numCompFlag % 9) + 1
                val yComponents: Int = (numCompFlag / 9) + 1
                // One size character, one scale character, four DC characters and two per AC
                // component add up to 4 + 2 * n. For 4 x 3 components that is 28 characters, and
                // any other length gives null.
                if (blurHash.length != 4 + 2 * xComponents * yComponents) {
                    return null
                }
                val maxAcFlag: Int = BlurHashCodec.decodeBase83WithIntIndex(1, blurHash, 2)
                // E.g. a flag of 82 gives an AC scale of 83 / 166 = 0.5.
                val maxAc: Float = (maxAcFlag + 1) / 166f
                val colors: Array<FloatArray?> = arrayOfNulls(xComponents * yComponents)
                for (i in colors.indices) {
                    // Index 0 is the DC color, read from the range 2 to 6 and split into red,
                    // green and blue bytes, each converted to linear light.
                    if (i == 0) {
                        val colorFlag: Int = BlurHashCodec.decodeBase83WithIntIndex(2, blurHash, 6)
                        colors[i] = floatArrayOf(
                            BlurHashCodec.sRGBToLinear(colorFlag shr 16).toFloat(),
                            BlurHashCodec.sRGBToLinear(colorFlag shr 8 and 255).toFloat(),
                            BlurHashCodec.sRGBToLinear(colorFlag and 255).toFloat()
                        )
                    } else {
                        // AC component i reads the two characters starting at 4 + 2 * i. For 12
                        // components the last one, i = 11, ends at 28, the full length checked
                        // above.
                        val colorFlag: Int = BlurHashCodec.decodeBase83WithIntIndex(4 + i * 2, blurHash, 6 + i * 2)
                        colors[i] = decodeAc(colorFlag, maxAc)
                    }
                }
                val pixels: IntArray = IntArray(width * height)
                var r: Float
                var g: Float
                var b: Float
                val basisForWidthArray: DoubleArray
                val cacheXWasMissed: Boolean
                run {
                    // The cache key is the product of size and component count. On a miss a fresh
                    // array is stored, and basis receives that array together with the miss flag.
                    val cacheKey: Int = width * xComponents
                    cacheXWasMissed = BlurHashCodec.cacheX.containsKey(cacheKey).not()
                    if (cacheXWasMissed) {
                        basisForWidthArray = DoubleArray(cacheKey)
                        BlurHashCodec.cacheX[cacheKey] = basisForWidthArray
                    } else {
                        basisForWidthArray = BlurHashCodec.cacheX[cacheKey]!!
                    }
                }

                val basisForHeightArray: DoubleArray
                val cacheYWasMissed: Boolean
                run {
                    val cacheKey: Int = height * yComponents
                    cacheYWasMissed = BlurHashCodec.cacheY.containsKey(cacheKey).not()
                    if (cacheYWasMissed) {
                        basisForHeightArray = DoubleArray(cacheKey)
                        BlurHashCodec.cacheY[cacheKey] = basisForHeightArray
                    } else {
                        basisForHeightArray = BlurHashCodec.cacheY[cacheKey]!!
                    }
                }

                var y = 0
                while (y < height) {
                    run {
                        var x = 0
                        while (x < width) {
                            r = 0f
                            g = 0f
                            b = 0f
                            // Sums each component's color weighted by the product of its
                            // horizontal and vertical basis values at this pixel.
                            for (j in 0 until yComponents) {
                                for (i in 0 until xComponents) {
                                    val basis: Float = (BlurHashCodec.basis(
                                        basisForWidthArray,
                                        cacheXWasMissed,
                                        component = i,
                                        numberOfComponents = xComponents,
                                        pixel = x,
                                        size = width
                                    ) * BlurHashCodec.basis(
                                        basisForHeightArray,
                                        cacheYWasMissed,
                                        component = j,
                                        numberOfComponents = yComponents,
                                        pixel = y,
                                        size = height
                                    )).toFloat()
                                    // Colors are stored row by row of components, so component (i,
                                    // j) sits at i + j * xComponents.
                                    val color: FloatArray = colors[i + j * xComponents]!!
                                    r += color[0] * basis
                                    g += color[1] * basis
                                    b += color[2] * basis
                                }
                            }
                            val intR: Int = BlurHashCodec.linearToSRGB(r)
                            val intG: Int = BlurHashCodec.linearToSRGB(g)
                            val intB: Int = BlurHashCodec.linearToSRGB(b)
                            // Pixels are stored row by row, and -0x1000000 sets the alpha byte to
                            // fully opaque.
                            pixels[x + width * y] =
                                -0x1000000 or (intR shl 16) or (intG shl 8) or intB
                            x++
                        }
                    }
                    y++
                }
                return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            }
            fun saveBitmapToFile(bitmap: Bitmap, file: File) {
                // use closes the stream even when compress or flush throws.
                return FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                    out.flush()
                    out.close()
                }
            }
            // An existing file is returned as is, so the width, height and hash of later calls for
            // the same key have no effect.
            if (file.exists()) {
                file
            } else {
                // An invalid hash makes drawImage return null, which returns null from
                // generateBlurHashFile and writes no file.
                val bitmap: Bitmap = drawImage() ?: return null
                saveBitmapToFile(bitmap, file)
                file
            }
        } else {
            null
        }
    }

    // Splits an AC value into three quantised components, each mapped to a signed square scaled by maxAc.
    private fun decodeAc(value: Int, maxAc: Float): FloatArray {
        val scale: Float = 1.0f * maxAc
        // E.g. value 3610 gives quantR 10, quantG 0 and quantB 0, so red becomes (1/9)² * maxAc
        // and green and blue become -maxAc.
        val quantR: Int = value / 361
        val quantG: Int = value / 19 % 19
        val quantB: Int = value % 19
        return floatArrayOf(
            signedSquare((quantR - 9) / 9.0f) * scale,
            signedSquare((quantG - 9) / 9.0f) * scale,
            signedSquare((quantB - 9) / 9.0f) * scale
        )
    }

    /**
     * Squares the magnitude but keeps the sign of the input, so -0.5 becomes -0.25.
     */
    private fun signedSquare(value: Float): Float =
        Math.copySign(Math.pow(value.toDouble(), 2.0).toFloat(), value)
}
