/*
 * Names web content to show as a URL, raw HTML or a cached-HTML id, all serializable.
 */
package com.work.app.model

import java.io.Serializable

/**
 * 用来展示 web 内容
 */
sealed class WebContent : Serializable {
    data class Url(val url: String) : WebContent(), Serializable
    data class Html(val html: String) : WebContent(), Serializable
    data class CachedHtml(val cacheId: String) : WebContent(), Serializable
}
