package app.media

import app.model.feed.ContentFeed
import mapper.MediaMapper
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
        // A section without an id cannot be mapped, so it yields null.
        val sectionId = src.id ?: return null
        // A null or blank title becomes an empty string, used by the header and every banner.
        val title = src.title.orEmpty().ifBlank { null } ?: ""
        val items: List<Media.Banner> = src.data.orEmpty().map { item ->
            Media.Banner(
                id = item.id.orEmpty(),
                from = Long.MAX_VALUE,
                to = Long.MIN_VALUE,
                displayIn = mainDisplay,
                link = MediaMapper.toLink(item.link, null),
                description = item.title.orEmpty(),
                countryId = sportCountryId,
                bannerViewFormat = format,
                sectionHeaderName = title,
                content = MediaMapper.toImageContent(item.imgPath, item.imgBlh)
            )
        }
        // A null or empty data list yields null rather than a section with no banners.
        if (items.isEmpty()) return null
        return MainMediaSection(
            id = sectionId,
            sportId = sportId,
            mainTitle = MainTitle(title, MediaMapper.toLink(src.link, null), BoolParser.parse(src.showLabel)),
            items = items
        )
    }
}
