/*
 * Describes one stories item, either image or video, with an optional button and a millisecond
 * duration; serializable by both kotlinx.serialization and Java.
 */
package com.work.adminapi.model.media

import kotlinx.serialization.Serializable

@Serializable
data class StoriesElement(
    val id: String,
    val url: String,
    val type: Type,
    val button: StoriesButton?,
    val durationMs: Long,
) : java.io.Serializable {
    enum class Type { IMAGE, VIDEO }
}
