/*
 * Binds one match row in a list: match name, championship, comment, status and live badges,
 * selection and outright marks, a live caption, and either a relative date or live indicators.
 * bindWithPayloads picks the item from the payload map when a newer one is stored under the item's
 * diff key. It takes its listeners from the single payload object and keeps the bound match in a
 * field for the favorite button's click handler. A sliding content view is offset left unless the
 * match is a favorite, with an optional short animation when the payload map carries an effect
 * flag.
 */
package app.home.items

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.core.factory.DateLabelFormatter
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.main3.TopMatchOutrightItem
import app.match.listener.MatchListener
import app.match.listener.MatchMapper
import app.ui.binding.TopMatchOutrightBinding
import app.ui.common2.ViewBinder
import app.ui.common2.ViewExt
import com.work.api.model.Match
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.app.R
import com.work.app.model.wasStarted
import app.diff.DiffKeys

class MatchHolder(binding: TopMatchOutrightBinding) : BindingViewHolder<TopMatchOutrightItem, TopMatchOutrightBinding>(binding) {

    init {
        // The handler reads the match field when the click happens, not when the holder is
        // created, so a click before the first bind (match null) does nothing.
        ViewExt.setOnClickAction(binding.favoriteButton) {
            favoriteListener?.mapMatch(match ?: return@setOnClickAction)
        }
    }

    var matchListener: MatchListener? = null
    var favoriteListener: MatchMapper? = null
    var match: Match? = null
    val placeholderText = lazy { itemView.context.getString(R.string.res_0x7f12013d_live) }
    val dateFormatter = DateLabelFormatter()
    /**
     * Lazy, so the night-mode check runs once per holder on first use and is not redone if the
     * mode changes later; at density 2.0 the offset is -96 px in night mode and -80 px otherwise.
     */
    val hiddenTranslationX = lazy {
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            -(48 * itemView.resources.displayMetrics.density)
        } else {
            -(40 * itemView.resources.displayMetrics.density)
        }
    }

    override fun bindWithPayloads(item: TopMatchOutrightItem, payload: Any?, payloads: HashMap<Any?, Any?>) {
        val boundItem = item as TopMatchOutrightItem
        // The payload map may hold a newer item under the bound item's diff key; any other value
        // there, or none, leaves the bound item in use.
        val item = payloads[DiffKeys.keyOf(boundItem)] as? TopMatchOutrightItem ?: boundItem
        // The same payload object is cast to both listener types, and each one becomes null if the
        // payload doesn't implement it.
        matchListener = payload as? MatchListener
        favoriteListener = payload as? MatchMapper
        val match = item.match
        this.match = item.match
        val isLive = item.isLive
        // the layout branch follows the type of the bound item's match
        when (boundItem.match.type) {
            MatchType.RESULTS -> {
                val commentString = match.matchInfo.comment
                // A blank result comment is replaced by the placeholder string, so the comment
                // view's visibility then depends on that placeholder rather than the match data.
                val comment = if (commentString.isBlank()) placeholderText.value else commentString
                ViewBinder.setText(binding.commentText, comment)
                ViewBinder.setVisible(binding.commentText, comment.isNotBlank())
                ViewBinder.setVisibility(View.GONE, binding.statusIcon)
                ViewBinder.setVisibility(View.GONE, binding.liveBadge)
            }

            MatchType.LINE, MatchType.LIVE -> {

                val comment = match.matchInfo.comment
                ViewBinder.setText(binding.commentText, comment)
                ViewBinder.setVisible(binding.commentText, comment.isNotBlank())
                // Any status other than NORMAL shows the status icon.
                ViewBinder.setVisible(binding.statusIcon, match.status != MatchStatus.NORMAL)
                ViewBinder.setVisible(binding.liveBadge, isLive)
            }
        }
        ViewBinder.setVisible(binding.selectedMark, item.isSelected)
        ViewBinder.setText(binding.matchName, match.name)
        ViewBinder.setText(
            binding.championshipName, match.championship.name
        )
        ViewBinder.setVisibility(
            if (item.isOutright) View.VISIBLE else View.INVISIBLE, binding.outrightMark
        )
        // Missing or non-Boolean flags count as not animated, so the offset is set at once.
        val animated = payloads["TopMatchOutrightItem_effect"] as? Boolean ?: false
        // Favorites sit at offset 0 and the rest are shifted left by the lazy offset, so with
        // hiddenTranslationX at -80 a non-favorite's content starts 80 px to the left.
        val translation = if (item.favorite.isAdded) 0f else hiddenTranslationX.value
        if (animated) {
            binding.slidingContent.animate().translationX(translation).setDuration(100).start()
        } else {
            binding.slidingContent.translationX = translation
        }
        // Only a LIVE match whose wasStarted() returns true counts as started, while line and
        // result matches never do; this one flag drives both live views and the date below.
        val isStarted = when (match.type) {
            MatchType.LIVE -> match.wasStarted()
            MatchType.LINE, MatchType.RESULTS -> false
        }
        ViewBinder.setVisible(binding.liveIcon, isStarted)
        ViewBinder.setVisible(binding.liveText, isStarted)
        val liveCaption = item.liveText
        // With an empty caption the view shows a fixed string resource in capitals with one color
        // attribute; otherwise it shows the item's own caption in mixed case with another
        // attribute.
        if (liveCaption.isEmpty()) {
            binding.liveText.isAllCaps = true
            ViewBinder.setTextColorAttr(binding.liveText, 2130968578)
            ViewBinder.setTextRes(binding.liveText, 2131952075)
        } else {
            binding.liveText.isAllCaps = false
            ViewBinder.setTextColorAttr(binding.liveText, 2130969212)
            ViewBinder.setText(binding.liveText, liveCaption.unwrap())
        }
        // A started match has its date cleared and removed from the layout; otherwise the relative
        // date is shown.
        if (isStarted) {
            ViewBinder.setText(binding.dateText, null)
            ViewBinder.setVisibility(View.GONE, binding.dateText)
        } else {
            ViewBinder.setText(binding.dateText, dateFormatter.formatRelativeDate(match.date))
            ViewBinder.setVisible(binding.dateText, true)
        }
    }

    override fun onViewDetached() {}
    /**
     * Only the favorite button's offset is reset here; the sliding content's offset is set again
     * on every bind.
     */
    override fun onViewRecycled() {
        binding.favoriteButton.translationX = 0f
    }

}
