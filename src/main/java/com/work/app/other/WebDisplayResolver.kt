package com.work.app.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.work.app.R
import com.work.app.model.WebDisplayType
import com.work.app.model.logger

import app.ui.common2.getThemeAttrValue
import app.ui.common2.parseUri

open class WebDisplayResolver(
    private val activity: Activity,
    private val webViewOpener: (String?) -> Unit,
) {

    /**
     * Fallback chain is browser, then Chrome tab, then web view; a null url goes straight to the
     * web view.
     */
    fun resolve(url: String?, webDisplayType: WebDisplayType, useChooser: Boolean) {
        if (null == url) {
            openInWebView(null)
            return
        }

        // A blank url skips parsing and the display type and goes to the web view unchanged.
        if (url.isBlank()) {
            return openInWebView(url)
        }

        when (webDisplayType) {
            WebDisplayType.CHROME_TAB -> openInChromeTab(url)
            WebDisplayType.WEB_VIEW -> openInWebView(url)

            WebDisplayType.BROWSER -> {
                logger.log("try to resolve $url via browser", tag = TAG)

                val uri = parseUri(url)
                // An unparseable url tries a Chrome tab, which itself falls back to the web view.
                if (null == uri) {
                    openInChromeTab(url)
                    return
                }

                // The chooser is tried first; if it resolves to nothing or fails to start, a plain
                // ACTION_VIEW intent is tried.
                if (useChooser) {
                    val chooser = Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, uri),
                        activity.getString(R.string.activity_chooser_view_text),
                    )

                    if (null != chooser.resolveActivity(activity.packageManager)) {
                        runCatching { activity.startActivity(chooser) }.onSuccess {
                            return
                        }.onFailure {
                            logger.log(it, tag = TAG)
                        }
                    }
                }

                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (null != intent.resolveActivity(activity.packageManager)) {

                    runCatching { activity.startActivity(intent) }.onSuccess {
                        return
                    }.onFailure {
                        logger.log(it, tag = TAG)
                    }
                }

                // Reached only when neither intent could be resolved and started.
                openInChromeTab(url)
            }
        }
    }

    fun openInChromeTab(url: String) {
        logger.log("try to resolve $url via chrome-tab", tag = TAG)

        val uri = parseUri(url)
        // Without a parsed uri a tab cannot be launched, so the web view takes the raw url.
        if (null == uri) {
            openInWebView(url)
            return
        }

        val attrColor = getThemeAttrValue(activity, R.attr.colorPrimary)
        runCatching {
            val chromeTab = r.a_2.d_2().apply {
                a.run {
                    putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0)

                    // share state: off
                    e = 2
                    putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false)
                }
            }.apply {
                // Forces full opacity on the primary colour, e.g. 0x00336699 becomes 0xFF336699;
                // secondary and divider colours keep the attribute as is.
                val color = 0xFF000000.toInt() or attrColor
                val colorExtras = Bundle().apply {
                    putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color)
                    putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", attrColor)

                    putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", color)
                    putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", attrColor)
                }

                this.d = colorExtras

            }.a()

            // The uri is set on the built intent, which is then started with the built options
            // bundle.
            chromeTab.a.data = uri
            activity.startActivity(chromeTab.a, chromeTab.b)
        }.onFailure { th ->
            logger.log(th, tag = TAG)
        }.onSuccess {
            return
        }

        // Reached only if building or launching the tab threw; the web view is the last fallback.
        openInWebView(url)
    }

    fun openInWebView(url: String?) {
        logger.log("try to resolve $url via web-view", tag = TAG)
        webViewOpener.invoke(url)
    }


    companion object {
        private const val TAG: String = "WebDisplayTypeResolver"
    }
}
