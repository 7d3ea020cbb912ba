/*
 * Converts a content-feed promo section into a main-screen media section of banners. It returns
 * null when the section has no id or yields no banners. Each banner is limited to the main
 * display, has no time window, and takes the section title as its group.
 */
package app.media

import app.model.feed.ContentFeed
import app.mapper.MediaMapper
import app.util.BoolParser
import com.work.adminapi.model.MainMediaSection
import com.work.adminapi.model.MainTitle
import com.work.adminapi.model.media.BannerViewFormat
import com.work.adminapi.model.media.DisplayIn
import com.work.adminapi.model.media.Media

object BannerSectionMapper {
    val mainDisplay = setOf(DisplayIn.MAIN)

    fun toMainMediaSection(
        src: ContentFeed.PromoSection,
        sportId: Int,
        sportCountryId: String,
        format: BannerViewFormat
    ): MainMediaSection? {
        // A missing section id drops the whole section.
        val sectionId = src.getId() ?: return null
        // Both a null title and a blank title end up as "", so the title is never null.
        val title = src.getTitle().orEmpty().ifBlank { null } ?: ""
        // Each data item becomes one banner. The MIN_VALUE start and MAX_VALUE end leave the
        // banner unbounded in time. A null item id becomes "", and sportCountryId fills
        // serverType.
        val items: List<Media.Banner> = src.getData().orEmpty().map { item ->
            Media.Banner(
                id = item.getId().orEmpty(),
                endsIt = Long.MAX_VALUE,
                startsAt = Long.MIN_VALUE,
                displayIn = mainDisplay,
                link = MediaMapper.toLink(item.getLink(), null),
                title = item.getTitle().orEmpty(),
                serverType = sportCountryId,
                viewFormat = format,
                serverGroup = title,
                imageContent = MediaMapper.toImageContent(item.getImgPath(), item.getImgBlh())
            )
        }
        // A null or empty data list gives null rather than a section with no banners.
        if (items.isEmpty()) return null
        // sportId becomes the section's sort value.
        return MainMediaSection(
            id = sectionId,
            sort = sportId,
            title = MainTitle(title, MediaMapper.toLink(src.getLink(), null), BoolParser.parse(src.getShowLabel())),
            list = items
        )
    }
}
