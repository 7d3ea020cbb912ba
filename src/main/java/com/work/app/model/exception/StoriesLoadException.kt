/*
 * Throwable whose message lists a stories element's url, id and type; the cause may be null.
 */
package com.work.app.model.exception

import com.work.adminapi.model.media.StoriesElement

class StoriesLoadException(
    element: StoriesElement,
    parent: Throwable?,
) : Throwable(
    "Stories element. Load failed: url = ${element.url}, id = ${element.id}, type = ${element.type}",
    parent,
)
