/*
 * A serializable menu entry that works out, for a given language, where a tap leads and what its
 * label reads. createNavCmd prefers a localized link, then the plain link, then the stored navCmd.
 * A chosen link goes through the deep-link parser and falls back to a web view titled with
 * getLabelTW.
 */
package com.work.app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.nav.spec.DeepLinkParser
import app.ui.common2.parseUri
import com.work.app.model.navCmd.NavCmd
import com.work.app.model.navCmd.WebViewNavCmd
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import java.io.Serializable

data class MenuItem constructor(
    val key: String,
    val enabled: Boolean,
    val order: Int,
    val navCmd: NavCmd?,
    val link: String?,
    @DrawableRes val iconResId: Int?,
    val iconUrl: String?,
    @StringRes val labelResId: Int?,
    val linkLangMap: Map<String, String>?,
    val labelLangMap: Map<String, String>?,
    val availabilityCondition: AvailabilityCondition,
) : Serializable {

    fun createNavCmd(language: Language, deepLinkAnalyzer: DeepLinkParser): NavCmd? {
        // A blank localized link falls back to link, and a blank link becomes null so that the
        // stored navCmd is used.
        var linkNew: String? = linkLangMap.getLanguageText(language)
        if (linkNew.isNullOrBlank()) {
            linkNew = link
            if (linkNew.isNullOrBlank()) linkNew = null
        }

        val navCmdNew = if (linkNew == null) {
            navCmd
        } else {
            val uri = linkNew.parseUri()
            val deepLinkNavCmd = deepLinkAnalyzer.parse(uri)
            if (deepLinkNavCmd == null) {
                WebViewNavCmd(url = linkNew, title = getLabelTW(language))
            } else {
                // A parsed web-view command with a blank title gets this item's label through
                // copy.
                if (deepLinkNavCmd is WebViewNavCmd && deepLinkNavCmd.webViewBundle.title.isBlank()) {
                    deepLinkNavCmd.copy(webViewBundle = deepLinkNavCmd.webViewBundle.copy(title = getLabelTW(language)))
                } else {
                    deepLinkNavCmd
                }
            }
        }
        return navCmdNew
    }

    /**
     * A non-blank localized label wins; otherwise labelResId is used, where null or 0 means no
     * resource and gives EmptyTextWrapper.
     */
    fun getLabelTW(language: Language): TextWrapper {
        var labelTW: TextWrapper? = null
        val label: String? = labelLangMap.getLanguageText(language)
        if (!label.isNullOrBlank()) {
            labelTW = label.toTextWrapper()
        }
        if (labelTW == null) {
            labelTW = if (labelResId == null || labelResId == 0)
                EmptyTextWrapper
            else
                labelResId.toTextWrapper()
        }
        return labelTW
    }
}
