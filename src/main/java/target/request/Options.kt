/*
 * Immutable bundle of image-load settings: context, target size, scale, precision, disk cache key,
 * file system, three cache policies and extras.
 */
package target.request

import android.content.Context
import app.image.load.Extras
import okio.FileSystem
import size.Precision
import size.Scale
import size.Size

data class Options(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras
)
