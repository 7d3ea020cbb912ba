package target.request

import app.image.load.Image
import memory.MemoryCache
import source.DataSource

/**
 * The result of an [ImageRequest] that was successful.
 *
 * @param image The resulting image.
 * @param request The original request.
 * @param dataSource Where the image was loaded from.
 * @param memoryCacheKey The memory cache key of the image. May be `null`.
 * @param diskCacheKey The disk cache key of the image. May be `null`.
 * @param isSampled Whether the image was sampled.
 * @param isPlaceholderCached Whether the placeholder of the request was cached.
 */
data class SuccessResult(
    override val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : ImageResult
