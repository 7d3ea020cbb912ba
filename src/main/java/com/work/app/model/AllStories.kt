/*
 * Holds story groups and their elements, together with the screen they were opened from and the
 * group to start with.
 */
package com.work.app.model

import com.work.adminapi.model.media.StoriesElement
import java.io.Serializable

data class AllStories(
    val list: List<Stories>,
    val fromScreen: Screen,
    val initialStories: Stories,
): Serializable {
    data class Stories(
        val id: String,
        val index: Int,
        val isLast: Boolean,
        val isFirst: Boolean,
        val elements: List<Element>,
    ): Serializable
    /**
     * Carries the same index and isFirst/isLast fields as Stories, plus a storiesId string and a
     * Status.
     */
    data class Element(
        val index: Int,
        val source: StoriesElement,
        val status: Status,
        val isLast: Boolean,
        val isFirst: Boolean,
        val storiesId: String,
    ): Serializable
}
