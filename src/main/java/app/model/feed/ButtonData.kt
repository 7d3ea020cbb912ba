/*
 * Holds a button's text, link and colour values, all nullable strings that start as null and are
 * mapped to JSON keys of the same names by @JsonField.
 */
package app.model.feed

import json.JsonField

class ButtonData {
    @JsonField("text")
    @JvmField var text: String? = null

    @JsonField("link")
    @JvmField var link: String? = null

    @JsonField("textColor")
    @JvmField var textColor: String? = null

    @JsonField("bgColor")
    @JvmField var bgColor: String? = null

    fun getText(): String? {
        return text
    }

    fun getLink(): String? {
        return link
    }

    fun getTextColor(): String? {
        return textColor
    }

    fun getBgColor(): String? {
        return bgColor
    }
}
