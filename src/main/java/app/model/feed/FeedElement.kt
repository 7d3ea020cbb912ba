/*
 * Describes one element inside a promo item: uuid, path, type, a string delay and an optional
 * ButtonData, all nullable and mapped to JSON keys by @JsonField.
 */
package app.model.feed

import json.JsonField

class FeedElement {
    @JsonField("uuid")
    @JvmField var uuid: String? = null

    @JsonField("path")
    @JvmField var path: String? = null

    @JsonField("type")
    @JvmField var type: String? = null

    @JsonField("button")
    @JvmField var button: ButtonData? = null

    @JsonField("delay")
    @JvmField var delay: String? = null

    fun getUuid(): String? {
        return uuid
    }

    fun getPath(): String? {
        return path
    }

    fun getType(): String? {
        return type
    }

    fun getButton(): ButtonData? {
        return button
    }

    fun getDelay(): String? {
        return delay
    }
}
