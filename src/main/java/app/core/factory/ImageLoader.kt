package app.core.factory

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.main.BitmapCache
import app.ui.common2.ContextUtils
import com.work.app.R
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import java.io.File

/**
 * Loads images from a URL into an ImageView.
 *
 * While loading and on error, a locally stored image is shown. It is taken from the in-memory
 * cache or decoded from the file system. If neither is available, a solid color placeholder
 * is shown instead.
 */
class ImageLoader(val imageView: ImageView) {

    private val placeholder: ColorDrawable

    init {
        // Falls back to color 0, fully transparent, when the theme attribute gives no color state
        // list.
        val placeholderColor = ContextUtils.getColorStateList(imageView.context, R.attr.colorSecondaryContainer)?.defaultColor ?: 0
        placeholder = ColorDrawable(placeholderColor)
    }

    /**
     * Loads an image from a URL, showing the local image at the given file path meanwhile.
     *
     * @param imageUrl The URL of the image to load.
     * @param filePath The local file path of the image shown while loading and on error. If null or blank, the color placeholder is used.
     */
    fun load(imageUrl: String?, filePath: String?) {
        var drawable: Drawable? = null
        val resources = imageView.resources

        if (!filePath.isNullOrBlank()) {
            val cache = BitmapCache.cache
            // The cache is keyed by file path, so a file changed at the same path still shows the
            // cached drawable.
            drawable = cache[filePath]

            if (drawable == null) {
                val file = File(filePath)
                if (file.exists()) {
                    // decodeFile returns null for unreadable or non-image files. The color
                    // placeholder is then used.
                    val bitmap = BitmapFactory.decodeFile(filePath)
                    if (bitmap != null) {
                        val bitmapDrawable = BitmapDrawable(resources, bitmap)
                        cache[filePath] = bitmapDrawable
                        drawable = bitmapDrawable
                    }
                }
            }
        }

        if (drawable == null) {
            drawable = placeholder
        }

        // One drawable serves as both placeholder and error image, so a failed load keeps showing
        // the local image.
        imageView.load(imageUrl) {
            placeholder(drawable)
            error(drawable)
        }
    }
}
