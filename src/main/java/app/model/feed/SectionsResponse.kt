/*
 * Holds the sections JSON value as one nullable string, not parsed further.
 */
package app.model.feed

import json.JsonField

class SectionsResponse {
    @JsonField("sections")
    @JvmField var sections: String? = null

    fun getSections(): String? {
        return sections
    }
}
