/*
 * Navigates the main activity's NavController to the web view screen, carrying a WebViewBundle
 * with the content to show and a MainNavCmdBundle with the shared navigation options. The
 * secondary constructor turns a raw url, html, cached id or Base64 html into that bundle.
 * createBundle packs both objects into an Android Bundle under fixed keys. isContentTheSame lets
 * callers compare a request against the web view fragment already on screen.
 */
package com.work.app.model.navCmd

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.work.app.R
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.ToolbarConfig
import com.work.app.model.WebViewBundle
import com.work.app.model.WebContent
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.ui.mainFlow.MainActivity
import com.work.app.ui.webFlow.WebViewFragment
import directions.MatchApiWebViewDirection
import directions.NoAnimWebViewDirection
import java.io.Serializable
import java.util.HashMap
import android.util.Base64

/**
 * Navigation flags go into the MainNavCmdBundle handed to MainNavCmd, the first three by position
 * and the rest by name.
 */
data class WebViewNavCmd(
    val webViewBundle: WebViewBundle,
    private val noAnim: Boolean = false,
    private val forceOther: Boolean = false,
    private val menuItemKey: String? = null,
    private val fromBackStack: Boolean = false,
    private val toolbarConfig: ToolbarConfig = ToolbarConfig(true, true, true),
    private val scrollIfCurrent: Boolean = false,
    private val bottomMenuEntry: String? = null,
    private val initialColorConfig: ColorConfig? = null,
) : MainNavCmd(
    MainNavCmdBundle(
        noAnim,
        forceOther,
        menuItemKey,
        toolbarConfig = toolbarConfig,
        fromBackStack = fromBackStack,
        scrollIfCurrent = scrollIfCurrent,
        bottomMenuEntry = bottomMenuEntry,
        initialColorConfig = initialColorConfig,
    )
) {
    /**
     * Takes raw content instead of a ready bundle; menuItemKey and bottomMenuEntry stay at their
     * null defaults on this path.
     */
    constructor(
        url: String? = null,
        html: String? = null,
        cacheId: String? = null,
        base64Html: String? = null,
        title: TextWrapper? = null,
        noAnim: Boolean = false,
        forceOther: Boolean = false,
        fromBackStack: Boolean = false,
        toolbarConfig: ToolbarConfig = ToolbarConfig(true, true, true),
        scrollIfCurrent: Boolean = false,
        initialColorConfig: ColorConfig? = null,
    ) : this(
        createWebViewBundle(url, html, title, cacheId, base64Html),
        noAnim = noAnim,
        forceOther = forceOther,
        fromBackStack = fromBackStack,
        toolbarConfig = toolbarConfig,
        scrollIfCurrent = scrollIfCurrent,
        initialColorConfig = initialColorConfig,
    )

    override val fragmentId = R.id.webViewFragmentLabel
    override val uniqueLabel: String = "Web view"

    // Builds the navigation arguments for the web view screen
    override fun createBundle(bundle: MainNavCmdBundle): Bundle {
        val webViewBundle = this.webViewBundle
        val arguments = HashMap<String, Any?>()
        if (webViewBundle == null) {
            throw IllegalArgumentException("Argument \"webViewBundle\" is marked as non-null but was passed a null value.")
        }
        arguments["webViewBundle"] = webViewBundle
        arguments["mainNavCmdBundle"] = bundle
        val argumentsCopy = HashMap<String, Any?>()
        argumentsCopy.putAll(arguments)
        // For each key, a Parcelable type is stored with putParcelable; otherwise a non-null value
        // must be Serializable, or an UnsupportedOperationException is thrown. A null value always
        // goes through putParcelable.
        val result = Bundle()
        if (argumentsCopy.containsKey("webViewBundle")) {
            val value = argumentsCopy["webViewBundle"] as WebViewBundle?
            if (!Parcelable::class.java.isAssignableFrom(WebViewBundle::class.java) && value != null) {
                if (!Serializable::class.java.isAssignableFrom(WebViewBundle::class.java)) {
                    throw UnsupportedOperationException(
                        WebViewBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("webViewBundle", Serializable::class.java.cast(value))
            } else {
                result.putParcelable("webViewBundle", Parcelable::class.java.cast(value))
            }
        }
        if (argumentsCopy.containsKey("mainNavCmdBundle")) {
            val value = argumentsCopy["mainNavCmdBundle"] as MainNavCmdBundle?
            if (!Parcelable::class.java.isAssignableFrom(MainNavCmdBundle::class.java) && value != null) {
                if (!Serializable::class.java.isAssignableFrom(MainNavCmdBundle::class.java)) {
                    throw UnsupportedOperationException(
                        MainNavCmdBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("mainNavCmdBundle", Serializable::class.java.cast(value))
            } else {
                result.putParcelable("mainNavCmdBundle", Parcelable::class.java.cast(value))
            }
        }
        return result
    }

    /**
     * The description shows the WebContent's string form.
     */
    override fun description() = "With url = ${webViewBundle.webContent}"

    override fun executeWithMainActivity(
        args: Map<String, Any?>,
        bundle: MainNavCmdBundle,
        mainActivity: MainActivity,
        navController: NavController
    ) {
        // The flag is read from the bundle argument rather than the noAnim field:
        // NoAnimWebViewDirection is used when it is set, otherwise MatchApiWebViewDirection, and
        // both carry the same two bundles.
        if (bundle.noAnim) {
            navController.navigate(NoAnimWebViewDirection(webViewBundle, bundle))
        } else {
            navController.navigate(MatchApiWebViewDirection(webViewBundle, bundle))
        }
    }

    /**
     * Returns false for any other fragment type; otherwise equality of the two WebViewBundles
     * decides.
     */
    override fun isContentTheSame(currentFragment: Fragment): Boolean {
        if (currentFragment !is WebViewFragment) return false
        // The cast expects the fragment's toolbarAction to be a non-null WebViewBundle; anything
        // else throws.
        val currentWebViewBundle = currentFragment.toolbarAction as WebViewBundle
        return this.webViewBundle == currentWebViewBundle
    }
}

/**
 * Builds the bundle's content from the first non-null source and falls back to EmptyTextWrapper
 * when the title is missing.
 */
private fun createWebViewBundle(
    url: String?,
    html: String?,
    title: TextWrapper?,
    cacheId: String?,
    base64Html: String?,
): WebViewBundle {
    // Priority is base64Html, then html, then cacheId, then url; for example, url plus html gives
    // WebContent.Html(html), and all four null gives null content.
    val webContent = when {
        // Decoded with Base64.DEFAULT and read as UTF-8; malformed input makes Base64.decode throw
        // IllegalArgumentException.
        base64Html != null -> WebContent.Html(String(Base64.decode(base64Html, Base64.DEFAULT), Charsets.UTF_8))
        html != null -> WebContent.Html(html)
        cacheId != null -> WebContent.CachedHtml(cacheId)
        url != null -> WebContent.Url(url)
        else -> null
    }
    return WebViewBundle(
        title = title ?: EmptyTextWrapper,
        webContent = webContent,
    )
}
