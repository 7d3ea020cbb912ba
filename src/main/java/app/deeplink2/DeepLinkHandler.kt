package app.deeplink2

import android.app.Application
import android.net.Uri
import app.nav.spec.DeepLinkParser
import app.nav.spec.ItemDefaults
import app.search.MultiLambda
import com.work.app.model.OpeningFormat
import com.work.app.model.navCmd.NavCmd
import com.work.app.model.navCmd.WebViewNavCmd
import java.util.Locale
import app.navargs.ViewActionHandler as SettingsLinkFunction
import app.results.ViewActionHandler as ResultsLinkFunction

/**
 * Turns a link into a navigation command. A link is known by its last path segment, or by its host
 * when it has no path (`<package>://live?tab=sport&id=1`); a link it does not know opens in the web view.
 */
open class DeepLinkHandler(private val application: Application) : DeepLinkParser {

    /**
     * Links to the screens.
     */
    @JvmField
    val themeD: List<Pair<String, (Uri) -> NavCmd?>> = listOf(
        "line" to LineLinkFunction(0, null) as (Uri) -> NavCmd?,
        "live" to LiveMatchesLinkFunction(0, null) as (Uri) -> NavCmd?,
        "championship" to TalleNixLinkFunction(0, null) as (Uri) -> NavCmd?,
        "search" to SearchMatchesLinkFunction(0, null) as (Uri) -> NavCmd?,
        "results" to ResultsLinkFunction(1, this) as (Uri) -> NavCmd?,
        "settings" to SettingsLinkFunction(1, this) as (Uri) -> NavCmd?,
        "web" to LinkParserFunctions(0) as (Uri) -> NavCmd?,
    )

    /**
     * Links that switch the global log on or off.
     */
    @JvmField
    val localeD: List<Pair<String, (Uri) -> NavCmd?>> = listOf(
        "log_on" to GlobalLogEnabledFunction() as (Uri) -> NavCmd?,
        "log_off" to GlobalLogDisabledFunction() as (Uri) -> NavCmd?,
    )

    @Suppress("UNCHECKED_CAST")
    private val links by lazy(MultiLambda(1, this) as () -> List<Pair<String, (Uri) -> NavCmd?>>)

    /**
     * The link of the favourite matches, as the main feed's favourites title links to it.
     */
    override fun getName(): String = "${application.packageName}://favourites"

    override fun parse(segments: Uri?): NavCmd {
        val uri = segments ?: return WebViewNavCmd(url = null)
        val name = (uri.lastPathSegment ?: uri.host)?.lowercase(Locale.ROOT)
        val link = links.firstOrNull { it.first == name }
        return link?.second?.invoke(uri) ?: WebViewNavCmd(url = uri.toString())
    }

    fun getOpeningFormat(uri: Uri): OpeningFormat = parseOpeningFormat(uri)

    companion object {
        /**
         * "1" opens the screen from the back stack, "3" in another activity; "2", none or any other
         * text adds it to the current stack.
         */
        @JvmStatic
        fun parseOpeningFormat(uri: Uri): OpeningFormat = when (getQueryParam(uri, ItemDefaults.fallback.key)) {
            "1" -> OpeningFormat.TRY_FROM_BACK_STACK
            "3" -> OpeningFormat.FORCE_OTHER
            else -> OpeningFormat.ADD_TO_CURRENT_STACK
        }

        /**
         * The first value of the first non-blank parameter named [name], ignoring case; opaque links
         * such as "mailto:" have none.
         */
        @JvmStatic
        fun getQueryParam(uri: Uri, name: String): String? {
            if (uri.isOpaque) return null
            val key = uri.queryParameterNames.filter { it.isNotBlank() }
                .firstOrNull { it.equals(name, ignoreCase = true) } ?: return null
            return uri.getQueryParameter(key)
        }
    }
}
