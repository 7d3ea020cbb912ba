/*
 * Abstract base for list items that show a match. Subclasses supply the match, its live text, an
 * optional favorite model and four display flags, and choose the binding type through VB.
 */
package app.ui.items

import app.binding.LayoutBinding
import app.list.BindingItem
import com.work.api.model.Match
import com.work.app.model.FavoriteMatchUiModel
import com.work.app.model.textWrapper.TextWrapper

abstract class MatchItemBase<VB : LayoutBinding> : BindingItem<VB>() {

    abstract val match: Match
    abstract val liveText: TextWrapper
    abstract val favoriteMatch: FavoriteMatchUiModel?
    abstract val isHighlighted: Boolean
    abstract val isCompact: Boolean
    abstract val isScoreVisible: Boolean
    abstract val isLiveVisible: Boolean
}
