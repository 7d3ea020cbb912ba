/*
 * Fetches the main feed and walks its raw sections in order to build a Main model. Each section's
 * lowercased type picks a branch: link sections go through BannerSectionMapper with a view format,
 * promo sections become a media section of banners and stories, and matches and favourite matches
 * each fill one slot. A section's position in the feed becomes its sort value. Sections with no
 * type, an unknown type or missing required fields are skipped. The result also carries the feed
 * hash and the local time at which it was built.
 */
package app.api

import app.mapper.MediaMapper
import app.media.BannerSectionMapper
import app.media.HexColors
import app.util.BoolParser
import com.work.adminapi.model.Main
import com.work.adminapi.model.MainFavouritesSection
import com.work.adminapi.model.MainMatchesSection
import com.work.adminapi.model.MainMediaSection
import com.work.adminapi.model.MainTitle
import com.work.adminapi.model.media.BannerViewFormat
import com.work.adminapi.model.media.Link
import com.work.adminapi.model.media.LinkType
import com.work.adminapi.model.media.Media
import com.work.adminapi.model.media.StoriesButton
import com.work.adminapi.model.media.StoriesElement
import kotlin.math.roundToLong

internal class GetMainSuspend(private val api: MainApiImpl) {
    suspend operator fun invoke(regionId: Unit, locale: String): Main {
        val hits = api.provider.count
        val feed = api.client.fetchMain(null, hits, api.appId, true, locale)
        // One display value is shared by every banner and story built below.
        val displayIn = BannerSectionMapper.mainDisplay
        val media = mutableListOf<MainMediaSection>()
        // Matches and favourites are single slots that the first usable matching section fills;
        // later ones are ignored.
        var matches: MainMatchesSection? = null
        var favorites: MainFavouritesSection? = null
        feed.data.orEmpty().forEachIndexed { index, raw ->
            val type = raw.type ?: return@forEachIndexed
            // Only the lowercased copy is matched; the original-case type is what banners receive
            // as serverType.
            val tag = type.lowercase()
            when (tag) {
                "links_large" -> BannerSectionMapper
                    .toMainMediaSection(raw, index, type, BannerViewFormat.RECTANGLE)
                    ?.let(media::add)
                "links_medium" -> BannerSectionMapper
                    .toMainMediaSection(raw, index, type, BannerViewFormat.SQUARE)
                    ?.let(media::add)
                "links_small" -> BannerSectionMapper
                    .toMainMediaSection(raw, index, type, BannerViewFormat.SMALL_SQUARE)
                    ?.let(media::add)
                "promo" -> {
                    // A promo section without an id is skipped entirely, including all its items.
                    val sid = raw.id ?: return@forEachIndexed
                    // A blank title becomes empty text and is also passed to every banner in this
                    // section as serverGroup.
                    val title = raw.title?.takeUnless { it.isBlank() } ?: ""
                    // Items whose promoType is neither banner nor story, compared
                    // case-insensitively, map to null and are dropped.
                    val content = raw.data.orEmpty().mapNotNull { d ->
                        when (d.promoType?.lowercase()) {
                            "banner" -> {
                                // A banner needs a non-blank id; otherwise only that item is
                                // dropped.
                                val bid = d.id?.takeUnless { it.isBlank() } ?: return@mapNotNull null
                                Media.Banner(
                                    id = bid,
                                    endsIt = MediaMapper.toMillis(d.endsIn),
                                    startsAt = MediaMapper.toMillis(d.startsAt),
                                    displayIn = displayIn,
                                    link = MediaMapper.toLink(d.link, d.type),
                                    title = "",
                                    serverType = type,
                                    viewFormat = BannerViewFormat.RECTANGLE,
                                    serverGroup = title,
                                    imageContent = MediaMapper.toImageContent(d.imagePath, d.blurHash),
                                )
                            }
                            "story" -> {
                                // A missing or blank story id is not checked until the elements
                                // are built; the story is then discarded.
                                val id = d.uuid?.takeUnless { it.isBlank() }
                                // Each element is built independently, so an invalid element
                                // removes only itself from the story.
                                val elements = d.elements.orEmpty().mapNotNull { e ->
                                    e ?: return@mapNotNull null
                                    StoriesElement(
                                        id = e.uuid
                                            ?: return@mapNotNull null,
                                        url = e.path?.takeIf { url -> url.startsWith("https://") }
                                            ?: return@mapNotNull null,
                                        type = when (e.type?.lowercase()) {
                                            "image" -> StoriesElement.Type.IMAGE
                                            "video" -> StoriesElement.Type.VIDEO
                                            else -> return@mapNotNull null
                                        },
                                        button = e.button?.let { b ->
                                            StoriesButton(
                                                link = Link(LinkType.WEB_VIEW, b.link?.toString()?.trim() ?: return@let null),
                                                label = b.text?.toString()?.trim()?.takeUnless { it.isBlank() } ?: return@let null,
                                                textColorHex = HexColors.normalizeHex(b.textColor) ?: "#FF000000",
                                                backgroundColorHex = HexColors.normalizeHex(b.bgColor) ?: "#FFFFFFFF",
                                            )
                                        },
                                        durationMs = when (e.type?.lowercase()) {
                                            // The delay is given in seconds; non-positive or invalid values give 0.
                                            "image" -> e.delay
                                                ?.toFloatOrNull()
                                                ?.let { (it * 1_000f).roundToLong().takeIf { ms -> ms > 0L } }
                                                ?: 0L
                                            "video" -> 0L
                                            else -> return@mapNotNull null
                                        },
                                    )
                                }
                                // A story survives only with a usable id and at least one valid
                                // element.
                                if (id == null || elements.isEmpty()) null else Media.Stories(
                                    id = id,
                                    endsIt = MediaMapper.toMillis(d.endsIn),
                                    startsAt = MediaMapper.toMillis(d.startsAt),
                                    displayIn = displayIn,
                                    preview = MediaMapper.toImageContent(d.preview?.path, d.preview?.blurHash),
                                    elements = elements,
                                )
                            }
                            else -> null
                        }
                    }
                    // A promo section whose items were all dropped adds nothing to the media list.
                    if (content.isEmpty()) return@forEachIndexed
                    // The sort value is the position in the full raw list, skipped entries
                    // included, so sort values can have gaps.
                    media += MainMediaSection(
                        id = sid,
                        sort = index,
                        list = content,
                        title = MainTitle(
                            text = title,
                            link = MediaMapper.toLink(raw.link, null),
                            isVisible = BoolParser.parse(raw.showLabel),
                        ),
                    )
                }
                "matches" -> {
                    // A previous matches section that failed on its endpoint left this null, so a
                    // later one can still fill the slot.
                    if (matches == null) {
                        // The refresh value is raised to a floor of 5000: "1200" gives 5000,
                        // "8000" gives 8000, and a missing or non-numeric value gives 5000.
                        val refresh = raw.refresh
                            ?.toLongOrNull()
                            ?.takeIf { it > 5000L }
                            ?: 5000L
                        // A blank or missing endpoint leaves this section before the assignment
                        // happens, so no matches section is stored from this entry.
                        matches = MainMatchesSection(
                            sort = index,
                            title = MainTitle(
                                text = raw.title?.takeUnless { it.isBlank() } ?: "",
                                link = MediaMapper.toLink(raw.link, null),
                                isVisible = BoolParser.parse(raw.showLabel),
                            ),
                            interval = refresh,
                            endPoint = raw.endpoint?.takeUnless { it.isBlank() } ?: return@forEachIndexed,
                        )
                    }
                }
                "favourite_matches" -> {
                    // Favourites need no fields beyond the title data, so the first such section
                    // always fills the slot.
                    if (favorites == null) {
                        favorites = MainFavouritesSection(
                            sort = index,
                            title = MainTitle(
                                text = raw.title?.takeUnless { it.isBlank() } ?: "",
                                link = MediaMapper.toLink(raw.link, null),
                                isVisible = BoolParser.parse(raw.showLabel),
                            ),
                        )
                    }
                }
            }
        }
        // The timestamp comes from the local clock when this model is built, not from the feed.
        return Main(
            hash = feed.hash,
            hashTimestamp = System.currentTimeMillis(),
            mediaSections = media,
            matchesSection = matches,
            favouritesSection = favorites,
        )
    }
}
