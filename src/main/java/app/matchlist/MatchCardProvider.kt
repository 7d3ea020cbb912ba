/*
 * Declares how a caller gets the list items for a chosen match card layout.
 */
package app.matchlist

import com.work.app.model.UIMatchCardType
import app.list.FlexibleItem

interface MatchCardProvider {
    fun cardsFor(
        uiMatchCardType: UIMatchCardType,
    ): List<FlexibleItem>
}
