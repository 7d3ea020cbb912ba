package extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil3.load
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.work.app.model.CropType

/**
 * Loads the image at url. The drawable placeholderRes shows while loading, on error and when url
 * is null. CENTER fills the view cropping the centre, CIRCLE crops the image to a circle, NON
 * leaves the view's scale type as it is.
 */
fun ImageView.load(url: String?, cropType: CropType, @DrawableRes placeholderRes: Int) {
    if (cropType == CropType.CENTER) {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    load(url) {
        placeholder(placeholderRes)
        error(placeholderRes)
        fallback(placeholderRes)
        if (cropType == CropType.CIRCLE) {
            transformations(CircleCropTransformation())
        }
    }
}
