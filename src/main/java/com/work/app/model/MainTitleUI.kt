/*
 * Holds a main title's link and text, and counts it as visible only when its flag is set and it
 * has non-blank text or a link.
 */
package com.work.app.model

import com.work.adminapi.model.media.Link
import com.work.app.model.textWrapper.TextWrapper
import java.io.Serializable

data class MainTitleUI(
    val link: Link?,
    val textWrapper: TextWrapper,
    private val isVisibleFlag: Boolean
) : Serializable {
    val isVisible = isVisibleFlag && (textWrapper.isNotBlank() || link != null)
}
