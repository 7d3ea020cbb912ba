/*
 * Models two kinds of serializable media, banner and stories, which share an id, a time window and
 * display targets.
 */
package com.work.adminapi.model.media

import kotlinx.serialization.Serializable

@Serializable
sealed class Media : java.io.Serializable {

    abstract val id: String
    abstract val endsIt: Long
    abstract val startsAt: Long
    abstract val displayIn: Set<DisplayIn>

    /**
     * Unlike Stories, a banner may have a null link.
     */
    @Serializable
    data class Banner(
        override val id: String,
        override val endsIt: Long,
        override val startsAt: Long,
        override val displayIn: Set<DisplayIn>,
        val link: Link?,
        val title: String,
        val serverType: String,
        val viewFormat: BannerViewFormat,
        val serverGroup: String,
        val imageContent: ImageContent,
    ) : Media(), java.io.Serializable

    @Serializable
    data class Stories(
        override val id: String,
        override val endsIt: Long,
        override val startsAt: Long,
        override val displayIn: Set<DisplayIn>,
        val preview: ImageContent,
        val elements: List<StoriesElement>,
    ) : Media(), java.io.Serializable

}
