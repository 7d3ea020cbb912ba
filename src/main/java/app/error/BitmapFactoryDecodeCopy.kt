// A copy of coil3's BitmapFactoryDecoder.decode (with ExifUtils inlined) that was merged into
// LambdaDispatcher as its index 3, which nothing builds. It reads coil3's private and internal
// members, so it stays out of the build with the other library copies.
package app.error

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.exifinterface.media.ExifInterface
import coil3.Extras
import coil3.annotation.InternalCoilApi
import coil3.asImage
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult
import coil3.decode.DecodeUtils
import coil3.decode.ExifData
import coil3.decode.ExifInterfaceInputStream
import coil3.decode.ExifUtils
import coil3.getExtra
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.util.isHardware
import kotlin.math.roundToInt
import okio.buffer
import coil3.size.Precision
import coil3.size.Scale

/**
 * Decodes the image of a BitmapFactoryDecoder in two passes over one buffered source. A
 * bounds-only decode of a peeked copy reads the size and MIME type, and a second peek reads the
 * EXIF orientation; the full decode then consumes the source. Between the passes the options
 * receive the color space, premultiplying, bitmap config, sample size and density scaling. The
 * tracking wrapper keeps any read failure, which is rethrown after each pass. A flipped or rotated
 * image is redrawn upright, and the result flags whether sampling or scaling shrank it.
 */
@OptIn(InternalCoilApi::class)
internal fun decodeBitmapFactoryDecoder(arg: Any?): DecodeResult {
    val x = arg as BitmapFactoryDecoder
    val src = x.source.source()
    val tracked = BitmapFactoryDecoder.ExceptionCatchingSource(src)
    val source = tracked.buffer()
    val opts =
        BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
    // peek() leaves the buffered bytes unread, so the full decode later still starts at the first
    // byte.
    BitmapFactory.decodeStream(source.peek().inputStream(), null, opts)
    tracked.exception?.let { throw it }
    opts.inJustDecodeBounds = false
    val paint = ExifUtils.paint

    val mimeType = opts.outMimeType
    val exif =
        if (x.exifOrientationStrategy.supports(mimeType, source)) {
            val exifReader = ExifInterface(ExifInterfaceInputStream(source.peek().inputStream()))
            val orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // EXIF orientations 2, 4, 5 and 7 are mirrored
            val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
            // Orientation 3 turns 180 degrees, 6 turns 90 and 8 turns 270; the mirrored ones use
            // the same angles as their unmirrored partners.
            val degrees =
                when (exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
            ExifData(flipped, degrees)
        } else {
            ExifData.NONE
        }
    tracked.exception?.let { throw it }

    opts.inMutable = false
    val sdkInt = Build.VERSION.SDK_INT
    val options = x.options
    if (sdkInt >= 26) {
        val colorSpaceKey = Extras.Key.colorSpace
        if (options.getExtra(colorSpaceKey) != null) {
            opts.inPreferredColorSpace = options.getExtra(colorSpaceKey)
        }
    }
    opts.inPremultiplied = options.getExtra(Extras.Key.premultipliedAlpha)

    var config = options.getExtra(Extras.Key.bitmapConfig)
    val rotation = exif.rotationDegrees
    val flipped = exif.isFlipped
    // The upright redraw paints onto a Canvas into a bitmap of this config, so a missing or
    // hardware config becomes ARGB_8888.
    if ((flipped || rotation > 0) && (config == null || config.isHardware)) {
        config = Bitmap.Config.ARGB_8888
    }
    // RGB_565 drops alpha, so it is only chosen for JPEG data, which carries none.
    if (options.getExtra(Extras.Key.allowRgb565) && config == Bitmap.Config.ARGB_8888 &&
        opts.outMimeType == "image/jpeg"
    ) {
        config = Bitmap.Config.RGB_565
    }
    // A source that reports RGBA_F16 keeps that depth unless a hardware bitmap was asked for.
    opts.inPreferredConfig =
        if (sdkInt >= 26 && opts.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
            Bitmap.Config.RGBA_F16
        } else {
            config
        }

    val outW = opts.outWidth
    val outH = opts.outHeight
    if (outW > 0 && outH > 0) {
        // Width and height are swapped for 90 and 270 degrees, so the target size is matched
        // against the upright image.
        val w = if (rotation == 90 || rotation == 270) outH else outW
        val h = if (rotation == 90 || rotation == 270) outW else outH
        val maxSize = options.getExtra(Extras.Key.maxBitmapSize)
        val size = options.size
        val scale = options.scale
        // Width and height come packed as (width shl 32) or height
        val suggestedSize = DecodeUtils.computeDstSize(w, h, size, scale, maxSize)

        val requestedWidth = suggestedSize.first
        val requestedHeight = suggestedSize.second
        // Sample sizes are powers of two. For example, 4000 over a requested 1000 gives 4, and
        // 3000 over 1000 gives 2; FILL takes the smaller, so neither side drops below its request,
        // while FIT takes the larger.
        val widthInSampleSize = Integer.highestOneBit(w / requestedWidth)
        val heightInSampleSize = Integer.highestOneBit(h / requestedHeight)
        val sampleSize =
            when (scale) {
                Scale.FILL -> minOf(widthInSampleSize, heightInSampleSize)
                Scale.FIT -> maxOf(widthInSampleSize, heightInSampleSize)
            }.coerceAtLeast(1)
        opts.inSampleSize = sampleSize

        val outputWidth = w / (sampleSize.toDouble())
        val outputHeight = h / (sampleSize.toDouble())
        val widthMultiplier = requestedWidth / outputWidth
        val heightMultiplier = requestedHeight / outputHeight
        val multiplier =
            when (scale) {
                Scale.FILL -> maxOf(widthMultiplier, heightMultiplier)
                Scale.FIT -> minOf(widthMultiplier, heightMultiplier)
            }
        // An INEXACT request never scales the sampled image up.
        val finalMultiplier = if (options.precision == Precision.INEXACT && multiplier > 1.0) 1.0 else multiplier

        val unscaled = finalMultiplier == 1.0
        opts.inScaled = !unscaled
        if (!unscaled) {
            if (finalMultiplier > 1.0) {
                // The ratio inTargetDensity/inDensity carries the multiplier. For example, 0.5
                // gives inDensity MAX_VALUE and inTargetDensity about MAX_VALUE/2; MAX_VALUE keeps
                // the rounding error tiny.
                opts.inDensity = (Int.MAX_VALUE / finalMultiplier).roundToInt()
                opts.inTargetDensity = Int.MAX_VALUE
            } else {
                opts.inDensity = Int.MAX_VALUE
                opts.inTargetDensity = (Int.MAX_VALUE * finalMultiplier).roundToInt()
            }
        }
    } else {
        // Without known bounds, the full decode runs unsampled and unscaled.
        opts.inSampleSize = 1
        opts.inScaled = false
    }
    val decoded =
        source.use {
            BitmapFactory.decodeStream(it.inputStream(), null, opts)
        }
    tracked.exception?.let { throw it }
    var bitmap =
        checkNotNull(decoded) {
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
        }

    val context = options.context
    // The bitmap gets the screen density, so the BitmapDrawable built from the same resources does
    // not rescale it.
    bitmap.density = context.resources.displayMetrics.densityDpi

    if (flipped || rotation > 0) {
        val matrix = Matrix()
        val cx = bitmap.width / 2f
        val cy = bitmap.height / 2f

        if (flipped) matrix.postScale(-1f, 1f, cx, cy)
        if (rotation > 0) matrix.postRotate(rotation.toFloat(), cx, cy)

        val newRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        matrix.mapRect(newRect)
        // Rotating about the center can push the rectangle off the origin. For example, a 200x100
        // bitmap turned 90 degrees maps to (50,-50,150,150), so it is shifted by (-50,50).
        if (newRect.left != 0f || newRect.top != 0f) matrix.postTranslate(-newRect.left, -newRect.top)

        val newWidth = if (rotation == 90 || rotation == 270) bitmap.height else bitmap.width
        val newHeight = if (rotation == 90 || rotation == 270) bitmap.width else bitmap.height

        val rotatedBitmap = Bitmap.createBitmap(newWidth, newHeight, bitmap.config ?: Bitmap.Config.ARGB_8888)
        Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, paint)
        // The original is recycled once drawn, leaving only the upright copy alive.
        bitmap.recycle()
        bitmap = rotatedBitmap
    }
    val resources = context.resources
    return DecodeResult(
        BitmapDrawable(resources, bitmap).asImage(),
        opts.inSampleSize > 1 || opts.inScaled,
    )
}
