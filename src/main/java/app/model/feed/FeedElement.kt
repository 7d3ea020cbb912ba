package app.model.feed

import json.JsonField

/**
 * One feed element read from JSON. The delay value arrives as a string, and button stays null when
 * its key is missing.
 */
class FeedElement {
    @JsonField("uuid")
    private var uuid: String? = null

    @JsonField("path")
    private var path: String? = null

    @JsonField("type")
    private var type: String? = null

    @JsonField("button")
    private var button: ButtonData? = null

    @JsonField("delay")
    private var delay: String? = null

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
