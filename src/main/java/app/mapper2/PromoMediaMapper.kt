/*
 * Converts admin media items into promo media, rewriting their links against the app scheme and
 * attaching the path of a blur-hash preview image. Banners get their single optional link
 * rewritten and a preview sized by their view format. Stories get each element's button link
 * rewritten and a fixed 90 by 90 preview. The app scheme is read once from a string resource at
 * construction and is used by localizeLink.
 */
package app.mapper2

import android.app.Application
import app.mapper.ArrayListMapper
import app.settings2.BlurHashProvider
import com.work.adminapi.model.media.Link
import com.work.adminapi.model.media.LinkType
import com.work.adminapi.model.media.Media
import com.work.app.R
import com.work.app.model.PromoMedia
import com.work.app.model.defaultHeight
import com.work.app.model.defaultWidth

class PromoMediaMapper(
    application: Application,
    val imageCache: BlurHashProvider
) : ArrayListMapper {

    val appScheme: String = application.getString(R.string.link_prefix)

    override fun mapToArrayList(media: List<Media>): ArrayList<PromoMedia> {
        return media
            .mapTo(ArrayList(media.size)) {
                when (it) {
                    is Media.Banner  ->
                        it.copy(
                            link = it.link?.localizeLink()
                        ).let { promoMedia ->
                            PromoMedia.Banner(
                                source = promoMedia,
                                previewFilePath = imageCache.generateBlurHashFile(
                                    width = promoMedia.viewFormat.defaultWidth,
                                    height = promoMedia.viewFormat.defaultHeight,
                                    imageKey = promoMedia.imageContent.url?.hashCode()?.toString(),
                                    blurHash = promoMedia.imageContent.blurHash
                                )?.absolutePath
                            )
                        }

                    is Media.Stories -> it.copy(
                        elements = it.elements.map { mediaElement ->
                            return@map mediaElement.copy(
                                button = mediaElement.button?.let { button ->
                                    button.copy(
                                        link = button.link.localizeLink()
                                    )
                                }
                            )
                        }
                    ).let { promoMedia ->
                        return@let PromoMedia.Stories(
                            source = promoMedia,
                            previewFilePath = imageCache.generateBlurHashFile(
                                width = 90,
                                height = 90,
                                imageKey = promoMedia.preview.url?.hashCode()?.toString(),
                                blurHash = promoMedia.preview.blurHash
                            )?.absolutePath
                        )
                    }
                }
            }
    }

    /**
     * Returns the link unchanged unless it starts with the app scheme or contains a {scheme}
     * placeholder.
     */
    fun Link.localizeLink(): Link {
        return when {
            // The prefix check runs first, so a link that already starts with the scheme is only
            // retyped as a deep link, and any {scheme} inside it is left as is.
            value.startsWith(appScheme)   ->
                copy(
                    type = LinkType.DEEP_LINK
                )

            value.contains("{scheme}")    ->
                copy(
                    type = LinkType.DEEP_LINK,
                    value = value.replace("{scheme}", appScheme)
                )

            else -> this
        }
    }
}
