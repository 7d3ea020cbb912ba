/*
 * Bridges a Glide drawable request for one stories element to success and failure callbacks. A
 * loaded image is first stored in the shared image cache under the element id with the current
 * time, then handed on; video elements pass through here without touching the cache, which
 * VideoDownloadCoroutine fills for them. Failures wrap the Glide exception, which may be null,
 * together with the element.
 */
package com.work.app.other

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.work.adminapi.model.media.StoriesElement
import com.work.app.model.exception.StoriesLoadException

class StoriesImageListener(
    private val element: StoriesElement,
    private val onLoadFailed: (StoriesLoadException) -> Unit,
    private val cache: NetworkClient,
    private val onLoadSucceeded: (Drawable) -> Unit,
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        onLoadFailed.invoke(StoriesLoadException(element, e))
        // Returning false lets Glide go on to notify the target itself.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        with(cache.settings) {
            when (element.type) {
                StoriesElement.Type.IMAGE -> {
                    imageCache[element.id] = StoriesVideoCache.ImageEntry(
                        elementId = element.id,
                        url = element.url,
                        drawable = resource,
                        timestamp = System.currentTimeMillis(),
                    )
                }

                StoriesElement.Type.VIDEO -> {
                    // videos are cached once their download has finished
                }
            }
        }
        onLoadSucceeded.invoke(resource)
        // False again leaves it to Glide to place the drawable on the target.
        return false
    }
}
