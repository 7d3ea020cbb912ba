package app.mapper

import com.work.adminapi.model.media.ImageContent
import com.work.adminapi.model.media.Link
import com.work.adminapi.model.media.LinkType
import java.util.Locale

/**
 * Raw values of the admin feed's promo entries as media values.
 */
object MediaMapper {

    /**
     * Feed times are epoch seconds as text; a missing or unreadable time gives 0.
     */
    fun toMillis(seconds: String?): Long = (seconds?.trim()?.toLongOrNull() ?: 0L) * 1_000L

    /**
     * A blank or missing link gives null. The entry's type names how the link opens ("external",
     * "webview", "deeplink"); without one, http(s) links open in the web view and others are deep links.
     */
    fun toLink(link: String?, type: String?): Link? {
        val value = link?.trim()?.takeUnless { it.isEmpty() } ?: return null
        val linkType = when (type?.lowercase(Locale.ROOT)?.replace("_", "")) {
            "external" -> LinkType.EXTERNAL
            "webview" -> LinkType.WEB_VIEW
            "deeplink" -> LinkType.DEEP_LINK
            else -> if (value.startsWith("http://") || value.startsWith("https://")) LinkType.WEB_VIEW else LinkType.DEEP_LINK
        }
        return Link(linkType, value)
    }

    fun toImageContent(path: String?, blurHash: String?): ImageContent = ImageContent(path, blurHash)
}
