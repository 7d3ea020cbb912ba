/*
 * Serializable holder for a stories group to open: its id, the whole list and the position index.
 */
package app.stories

import com.work.app.model.PromoMedia
import java.io.Serializable

data class AwaitStories(
    val storiesId: String,
    val allStories: List<PromoMedia.Stories>,
    val storiesIndex: Int
) : Serializable {

}
