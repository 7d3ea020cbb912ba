/*
 * Builds the HTML response a WebView gets for a restricted URL. It serves the restriction's own
 * HTML if there is any. Otherwise it serves a page whose script redirects to the restriction's
 * URL, and if neither exists it falls back to a shared one-space page.
 */
package com.work.app.model

import android.webkit.URLUtil
import android.webkit.WebResourceResponse
import com.work.jscheckerapi.model.UrlRestriction
import java.io.ByteArrayInputStream

object WebResourceResponseCreator {

    private val blank = WebResourceResponse(
        "text/html",
        "UTF-8",
        ByteArrayInputStream(" ".toByteArray())
    )

    /**
     * A page template: create swaps the [REPLACE_URL] marker for the redirect target, and
     * location.replace then sends the browser there.
     */
    private const val redirectHtml =
        "<!DOCTYPE html><html><head><script type=\"text/javascript\">location.replace('[REPLACE_URL]')</script></head><body></body></html>"

    private fun createResponse(body: String): WebResourceResponse {
        return if (body.isBlank()) {
            blank
        } else {
            WebResourceResponse(
                "text/html",
                "UTF-8",
                200,
                "OK",
                emptyMap(),
                ByteArrayInputStream(body.toByteArray(Charsets.UTF_8))
            )
        }
    }

    /**
     * Both inputs are trimmed, and blank text counts as absent. The redirect URL must also pass
     * URLUtil.isValidUrl, or it is dropped.
     */
    fun create(urlRestriction: UrlRestriction): WebResourceResponse {
        val redirectUrl = urlRestriction.redirectUrl
            ?.trim()?.takeIf { it.isNotBlank() }
            ?.takeIf { URLUtil.isValidUrl(it) }

        val redirectHtml = urlRestriction.redirectHtml
            ?.trim()?.takeIf { it.isNotBlank() }

        // Custom HTML wins over a redirect URL. The local redirectHtml shadows the template
        // constant, so this.redirectHtml is needed to reach the template.
        return when {
            redirectHtml != null -> createResponse(redirectHtml)
            redirectUrl != null -> createResponse(this.redirectHtml.replace("[REPLACE_URL]", redirectUrl))
            else -> blank
        }
    }
}
