/*
 * Keeps in-memory caches for story media: images keyed by element id, and videos stored as files
 * in a stories_videos folder under the app cache directory. Video file names encode element id,
 * URL hash and timestamp, so opening the folder rebuilds the video map from disk and deletes
 * unreadable or day-old files. Each lookup compares the stored entry with the current element and
 * evicts mismatches; for videos, the file is deleted too.
 */
package com.work.app.other

import android.app.Application
import android.graphics.drawable.Drawable
import com.work.adminapi.model.media.StoriesElement
import com.work.adminapi.model.media.StoriesElement.Type.IMAGE
import com.work.adminapi.model.media.StoriesElement.Type.VIDEO
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class StoriesVideoCache(
    private val application: Application,
) {
    val imageCache = ConcurrentHashMap<String, ImageEntry>()
    val videoCache = ConcurrentHashMap<String, VideoFile>()
    /**
     * This property must stay after videoCache, because openCacheDirectory fills that map during
     * initialization and a later declaration would leave it unset here.
     */
    var cacheDir = openCacheDirectory()

    fun getCachedImage(element: StoriesElement): Drawable? =
        when (element.type) {
            VIDEO -> null
            // An entry is served only if both its URL and its element id equal the element's.
            // Otherwise it is removed and null is returned, so a changed URL forces a reload.
            IMAGE -> imageCache[element.id]?.let { entry ->
                val isElementUrlMatched = entry.url == element.url
                val isSameElement = entry.elementId == element.id
                if (isElementUrlMatched && isSameElement) {
                    entry.drawable
                } else {
                    imageCache.remove(element.id)
                    null
                }
            }
        }

    fun getCachedVideo(element: StoriesElement): File? =
        when (element.type) {
            IMAGE -> null
            VIDEO -> {
                // Runs first, so a deleted cache folder is recreated and the map reloaded from
                // disk before the lookup.
                ensureCacheDirectory()
                videoCache[element.id]?.let {
                    val file =
                        if (it.file.exists().not()) {
                            it.file.delete()
                            videoCache.remove(element.id)
                            null
                        } else {
                            // Builds comparison values from the element. The timestamp is not
                            // compared, so only the id, extension and URL hash must match.
                            val videoParams = element.createVideoFile()
                            val isSameElement = it.elementId == videoParams.elementId
                            val isVideoType = it.extension == videoParams.extension
                            val isSameElementUrl = it.urlHashCode == videoParams.urlHashCode
                            if (isSameElement && isVideoType && isSameElementUrl) {
                                it.file
                            } else {
                                it.file.delete()
                                videoCache.remove(element.id)
                                null
                            }
                        }
                    file
                }
            }
        }

    fun ensureCacheDirectory() {
        // Reopening happens only when the folder is missing or is not a directory. It then clears
        // videoCache and reloads it from disk.
        if (cacheDir.exists() && cacheDir.isDirectory) return
        cacheDir = openCacheDirectory()
    }

    private fun openCacheDirectory(): File {
        val path = File(application.cacheDir, "stories_videos")
        if (!path.exists() || !path.isDirectory) {
            if (path.exists()) {
                path.delete()
                path.mkdir()
            } else {
                path.mkdir()
            }
        }
        // The map is cleared, then refilled from files that parse and have not expired. Every
        // other file in the folder is deleted.
        with(videoCache) {
            clear()
            path
                .listFiles()
                ?.forEach { file ->
                    file
                        .parseVideoFile()
                        ?.also {
                            // 24 hours in milliseconds (86,400,000). A file counts as expired only
                            // when it is strictly older than that.
                            val cacheLifeTime = 1000 * 60 * 60 * 24
                            val isExpired = System.currentTimeMillis() - it.timestamp > cacheLifeTime
                            if (isExpired) {
                                file.delete()
                            } else {
                                put(it.elementId, it)
                            }
                        } ?: file.delete()
                }
        }
        return path
    }

    fun StoriesElement.createVideoFile(): VideoFile {
        val timestamp = System.currentTimeMillis()
        // The extension is everything after the last dot in the URL, e.g. "a/clip.mp4" gives
        // "mp4". A URL without a dot yields the whole URL.
        val extension = url.split(".").last()
        return VideoFile(
            file = cacheDir,
            elementId = id,
            timestamp = timestamp,
            extension = extension,
            urlHashCode = url.hashCode(),
        )
    }

    companion object {
        /**
         * Parses names of the form id_url_hash_ts_timestamp with an optional .extension. For
         * example, "42_url_-7_ts_1000.mp4" gives id 42, hash -7, timestamp 1000 and extension mp4.
         * Any other shape, such as an id containing _url_ or a double extension, returns null.
         */
        fun File.parseVideoFile(): VideoFile? {
            val parts = name.split("_url_")
            if (parts.size != 2) return null
            val elementId = parts[0].takeIf { it.isNotBlank() } ?: return null
            val urlAndTimestamp = parts[1].split("_ts_")
            if (urlAndTimestamp.size != 2) return null
            val urlHashCode = urlAndTimestamp[0].toIntOrNull() ?: return null
            return if (urlAndTimestamp[1].contains(".")) {
                val timestampAndExtension = urlAndTimestamp[1].split(".")
                if (timestampAndExtension.size != 2) return null
                val timestamp = timestampAndExtension[0].toLongOrNull() ?: return null
                val extension = timestampAndExtension[1].takeIf { it.isNotBlank() } ?: return null
                VideoFile(
                    file = this,
                    elementId = elementId,
                    timestamp = timestamp,
                    extension = extension,
                    urlHashCode = urlHashCode,
                )
            } else {
                val timestamp = urlAndTimestamp[1].toLongOrNull() ?: return null
                VideoFile(
                    file = this,
                    elementId = elementId,
                    timestamp = timestamp,
                    extension = null,
                    urlHashCode = urlHashCode,
                )
            }
        }
    }

    data class VideoFile(
        val file: File,
        val elementId: String,
        val timestamp: Long,
        val extension: String?,
        val urlHashCode: Int,
    ) {
        /**
         * Builds the same layout that parseVideoFile reads, so a name round-trips as long as the
         * id holds no _url_ and the extension holds no dot.
         */
        val fileName = buildString {
            append("${elementId}_url_${urlHashCode}_ts_$timestamp")
            extension
                ?.let { append(".$extension") }
        }
    }

    class ImageEntry(
        val url: String,
        val drawable: Drawable?,
        val elementId: String,
        timestamp: Long,
    )
}
