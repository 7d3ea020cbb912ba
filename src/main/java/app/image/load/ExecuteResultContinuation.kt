/*
 * Runs an image request through the engine's interceptors by starting an InterceptorChain at index
 * 0 and returning the result of proceed.
 */
package app.image.load

import target.request.ImageRequest

suspend fun ImageLoaderEngine.executeResult(
    request: ImageRequest,
    options: Options,
    targetDelegate: TargetDelegate?,
    cacheKey: CacheKey?
): SuccessResult {

    // The chain receives only whether a cache key exists, not the key itself.
    val chain = InterceptorChain(
        request,
        components.interceptors,
        index = 0,
        request,
        options,
        targetDelegate,
        cacheKey != null,
    )
    return chain.proceed()
}
