/*
 * Lists the three kinds a Link's type can take; kotlinx.serialization writes them by constant
 * name, so renaming a constant changes the serialized form.
 */
package com.work.adminapi.model.media

enum class LinkType {
    EXTERNAL,
    WEB_VIEW,
    DEEP_LINK
}
