/*
 * Lists three ways to show web content and parses loose text names into them.
 */
package com.work.app.model

/**
 * 如何展示 web 内容
 */
enum class WebDisplayType {
    BROWSER,
    WEB_VIEW,
    CHROME_TAB;

    companion object {
        fun ofString(value: String?): WebDisplayType? {
            // Trimming and lowercasing first lets " Web-View " map to WEB_VIEW. Null or unknown
            // text gives null.
            return when (value?.trim()?.lowercase()) {
                "web_view", "web-view", "webview" -> WEB_VIEW
                "chrome_tab", "chrome-tab", "chrometab" -> CHROME_TAB
                "browser" -> BROWSER
                else -> null // 无效值返回 null
            }
        }
    }
}
