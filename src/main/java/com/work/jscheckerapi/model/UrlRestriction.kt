/*
 * A regex-based URL rule that carries optional redirect URL or HTML.
 */
package com.work.jscheckerapi.model

import java.io.Serializable

data class UrlRestriction(
    private val regex: Regex,
    val redirectUrl: String?,
    val redirectHtml: String?
) : Serializable {

    /**
     * A null url is never denied; otherwise a match anywhere counts, so "ads" denies
     * "x.com/ads/1".
     */
    fun isDenied(url: String?): Boolean {
        if (url == null) return false
        val matches = regex.containsMatchIn(url)
        return matches
    }
}
