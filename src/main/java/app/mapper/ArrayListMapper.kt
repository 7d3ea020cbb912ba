package app.mapper

import com.work.adminapi.model.media.Media
import com.work.app.model.PromoMedia

/**
 * Maps the admin media of a main section to the app's promo media, in order, one for each.
 */
interface ArrayListMapper {
    fun mapToArrayList(media: List<Media>): ArrayList<PromoMedia>
}
