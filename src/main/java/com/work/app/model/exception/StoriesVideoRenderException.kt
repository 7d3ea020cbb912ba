/*
 * Throwable whose message names a stories element's url and id, with a required non-null cause.
 */
package com.work.app.model.exception

import com.work.adminapi.model.media.StoriesElement

class StoriesVideoRenderException(
    element: StoriesElement,
    parent: Throwable,
) : Throwable(
    "Stories element. Video render problems: url = ${element.url}, id = ${element.id}",
    parent,
)
