/*
 * Holds a link string with an optional title and a type, DEEP_LINK or WEB_VIEW.
 */
package com.work.app.model

data class Link(
    val type: Type,
    val title: String?,
    val valueString: String
) {

    enum class Type {
        DEEP_LINK,
        WEB_VIEW
    }
}
