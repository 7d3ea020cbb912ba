/*
 * Holds a preview image's path and blur hash, both nullable strings mapped from JSON by
 * @JsonField.
 */
package app.model.feed

import json.JsonField

class PreviewImage {
    @JsonField("path")
    @JvmField var path: String? = null

    @JsonField("blurHash")
    @JvmField var blurHash: String? = null

    fun getBlurHash(): String? {
        return blurHash
    }

    fun getPath(): String? {
        return path
    }
}
