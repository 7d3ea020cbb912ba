/*
 * Opens a URL in one of three ways chosen by WebDisplayType, each falling back to a weaker one
 * when it cannot run. The order is external browser, then Custom Tab, then the injected web-view
 * opener, which is the last resort and receives null or blank URLs directly. Every attempt and
 * every caught launch failure is logged under TAG.
 */
package com.work.app.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.work.app.R
import com.work.app.model.WebDisplayType
import com.work.app.model.logger

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import app.ui.common2.ContextUtils.getThemeAttrValue
import app.ui.common2.parseUri

open class WebDisplayResolver(
    private val activity: Activity,
    private val webViewOpener: (String?) -> Unit,
) {

    /**
     * Example: BROWSER with useChooser true first offers a chooser; if no activity resolves or
     * launching throws, a plain ACTION_VIEW is tried, then openInChromeTab, which may in turn end
     * in the web view.
     */
    fun resolve(url: String?, webDisplayType: WebDisplayType, useChooser: Boolean) {
        if (null == url) {
            openInWebView(null)
            return
        }

        if (url.isBlank()) {
            return openInWebView(url)
        }

        when (webDisplayType) {
            WebDisplayType.CHROME_TAB -> openInChromeTab(url)
            WebDisplayType.WEB_VIEW -> openInWebView(url)

            WebDisplayType.BROWSER -> {
                logger.log("try to resolve $url via browser", tag = TAG)

                // An unparseable URL skips external apps and goes to a Custom Tab, whose own parse
                // check then sends it to the web view.
                val uri = url.parseUri()
                if (null == uri) {
                    openInChromeTab(url)
                    return
                }

                if (useChooser) {
                    val chooser = Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, uri),
                        activity.getString(R.string.activity_chooser_view_text),
                    )

                    if (null != chooser.resolveActivity(activity.packageManager)) {
                        // The return inside onSuccess leaves resolve entirely, so later fallbacks
                        // run only after a failure or an unresolved intent.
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

                openInChromeTab(url)
            }
        }
    }

    fun openInChromeTab(url: String) {
        logger.log("try to resolve $url via chrome-tab", tag = TAG)

        val uri = url.parseUri()
        if (null == uri) {
            openInWebView(url)
            return
        }

        val attrColor = getThemeAttrValue(activity, R.attr.colorPrimary)
        runCatching {
            val chromeTab = CustomTabsIntent.Builder().apply {
                setShowTitle(false)

                // share state: off
                setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                setDefaultShareMenuItemEnabled(false)
            }.apply {
                // Forcing the alpha byte makes the toolbar and navigation bar opaque: attrColor
                // 0x00336699 becomes 0xFF336699, while the secondary toolbar and divider keep the
                // raw attribute value.
                val color = 0xFF000000.toInt() or attrColor
                setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(color)
                        .setSecondaryToolbarColor(attrColor)
                        .setNavigationBarColor(color)
                        .setNavigationBarDividerColor(attrColor)
                        .build()
                )
            }.build()

            chromeTab.intent.data = uri
            activity.startActivity(chromeTab.intent, chromeTab.startAnimationBundle)
        }.onFailure { th ->
            logger.log(th, tag = TAG)
        }.onSuccess {
            // On success this returns from openInChromeTab; after a logged failure control falls
            // through to the web view.
            return
        }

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
