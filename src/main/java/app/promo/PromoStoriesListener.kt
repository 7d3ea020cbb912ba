/*
 * Callbacks for a loaded stories list, and for one selected story with its index and the full
 * list.
 */
package app.promo

import com.work.app.model.PromoMedia

interface PromoStoriesListener {

    fun onStoriesLoaded(stories: ArrayList<PromoMedia.Stories>)

    fun onStoriesSelected(index: Int, selected: PromoMedia.Stories, stories: ArrayList<PromoMedia.Stories>)
}
