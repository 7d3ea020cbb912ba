/*
 * Copies one stories element's URL body into a caller-supplied stream and file, then reports the
 * outcome. The stream is closed on both paths. On success a video's file enters the video cache
 * only when the entry parsed from it matches the one built from the element; on any fetch or copy
 * failure the partial file is deleted.
 */
package com.work.app.other

import com.work.adminapi.model.media.StoriesElement
import com.work.app.model.exception.StoriesLoadException
import com.work.app.other.StoriesVideoCache.Companion.parseVideoFile

import java.io.File
import java.io.FileOutputStream

class VideoDownloadCoroutine(
    private val cache: NetworkClient,
    private val element: StoriesElement,
    private val stream: FileOutputStream,
    private val file: File,
    private val onSuccess: (File) -> Unit,
    private val onError: (StoriesLoadException) -> Unit,
) {

    suspend fun download() {
        with(cache.settings) {
            val rex = runCatching {

                // Inside this block, file names the response stream and shadows the File property;
                // after the block it means the File again.
                val file = cache.api.fetchUrl(element.url).byteStream()
                val buffer = ByteArray(256 * 1024) // 256Kb
                var bytes: Int

                do {
                    bytes = file.read(buffer)
                    if (bytes == -1) {
                        break
                    }

                    stream.write(buffer, 0, bytes)
                } while (true)

                // Failures in flush or close are swallowed here so they do not turn a completed
                // copy into an error.
                runCatching {
                    stream.flush()
                    stream.close()
                }
            }.exceptionOrNull()

            if (rex == null) {
                when (element.type) {
                    StoriesElement.Type.IMAGE -> {
                        // images are cached by StoriesImageListener
                    }

                    StoriesElement.Type.VIDEO -> {
                        ensureCacheDirectory()
                        file.parseVideoFile()?.run {
                            val checkWith = element.createVideoFile()

                            // A file whose id, extension or URL hash differs from the element's
                            // stays out of the cache, though onSuccess still receives it.
                            if (elementId == checkWith.elementId &&
                                extension == checkWith.extension &&
                                urlHashCode == checkWith.urlHashCode
                            ) {
                                videoCache[element.id] = this
                            }
                        }
                    }
                }

                onSuccess(file)
            } else {
                val exception = StoriesLoadException(element, rex)

                runCatching {
                    stream.flush()
                    stream.close()
                    file.delete()
                }

                onError(exception)
            }
        }
    }
}
