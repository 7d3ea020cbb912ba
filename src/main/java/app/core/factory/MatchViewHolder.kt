/*
 * Sets the visibility, text and state of a match row's views from a MatchItemBase, with one branch
 * per match type. Each branch sets the visibility of all eight of its views, so a reused row keeps
 * no visibility from a previous match. Dates are formatted by a lazily created DateLabelFormatter.
 * The favorite button is updated the same way after every branch.
 */
package app.core.factory

import android.view.View
import android.widget.TextView
import app.ui.common2.ViewBinder
import app.ui.items.MatchItemBase
import com.work.app.R
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.app.model.wasStarted

/**
 * A ViewHolder for displaying match information in different states (line, live or results).
 */
class MatchViewHolder(
    private val rootView: View,
    private val liveBadge: View,
    private val statusText: TextView,
    private val scoreContainer: View,
    private val infoContainer: View,
    private val extraContainer: View,
    private val dateText: TextView,
    private val favoriteButton: View,
    private val notificationButton: View
) {
    /**
     * Created on the first formatted date and then reused by later binds of this holder.
     */
    private val dateFormatter by lazy { DateLabelFormatter() }

    fun bind(matchItem: MatchItemBase<*>) {
        when (matchItem.match.type) {
            // In the LINE branch the status text and live badge stay hidden, and the date label is
            // always shown.
            MatchType.LINE -> {
                ViewBinder.setVisible(rootView, matchItem.isHighlighted)
                ViewBinder.setVisibility(View.GONE, liveBadge)
                ViewBinder.setVisibility(View.GONE, statusText)
                ViewBinder.setVisible(scoreContainer, matchItem.isCompact)
                // The info container shows for any status other than NORMAL; the LIVE branch uses
                // the same rule.
                ViewBinder.setVisible(infoContainer, matchItem.match.status != MatchStatus.NORMAL)
                ViewBinder.setVisible(extraContainer, matchItem.isScoreVisible)
                ViewBinder.setText(dateText, dateFormatter.formatRelativeDate(matchItem.match.date))
                ViewBinder.setVisible(dateText, true)
                ViewBinder.setVisible(notificationButton, matchItem.isLiveVisible)
            }
            MatchType.LIVE -> {
                // wasStarted decides the visibility of both the status text and the live badge,
                // and whether the date label is hidden.
                val isLive = matchItem.match.wasStarted()
                ViewBinder.setVisible(rootView, matchItem.isHighlighted)
                ViewBinder.setVisible(statusText, isLive)

                // With empty live text, the status line shows the upper-case live badge string in
                // the variant color. Otherwise it shows the live text as given, in the secondary
                // color. Both paths set color and caps because a reused view keeps whatever the
                // last bind left.
                if (matchItem.liveText.isEmpty()) {
                    ViewBinder.setTextColorAttr(statusText, R.attr.colorOnSurfaceVariant)
                    statusText.isAllCaps = true
                    ViewBinder.setText(statusText, statusText.context.getString(R.string.text_live_badge))
                } else {
                    ViewBinder.setTextColorAttr(statusText, R.attr.colorSecondary)
                    ViewBinder.setText(statusText, matchItem.liveText.unwrap())
                    statusText.isAllCaps = false
                }

                ViewBinder.setVisible(liveBadge, isLive)
                ViewBinder.setVisible(scoreContainer, matchItem.isCompact)
                ViewBinder.setVisible(infoContainer, matchItem.match.status != MatchStatus.NORMAL)
                ViewBinder.setVisible(extraContainer, matchItem.isScoreVisible)
                // A started match clears and hides the date. One not yet started shows the
                // formatted date, e.g. the today label with its time.
                if (isLive) {
                    ViewBinder.setText(dateText, null)
                    ViewBinder.setVisibility(View.GONE, dateText)
                } else {
                    ViewBinder.setText(dateText, dateFormatter.formatRelativeDate(matchItem.match.date))
                    ViewBinder.setVisible(dateText, true)
                }
                ViewBinder.setVisible(notificationButton, matchItem.isLiveVisible)
            }
            // RESULTS hides every view, the root view included, except the date label.
            MatchType.RESULTS -> {
                ViewBinder.setVisibility(View.GONE, rootView)
                ViewBinder.setVisibility(View.GONE, liveBadge)
                ViewBinder.setVisibility(View.GONE, statusText)
                ViewBinder.setVisibility(View.GONE, scoreContainer)
                ViewBinder.setVisibility(View.GONE, infoContainer)
                ViewBinder.setVisibility(View.GONE, extraContainer)
                ViewBinder.setText(dateText, dateFormatter.formatRelativeDate(matchItem.match.date))
                ViewBinder.setVisible(dateText, true)
                ViewBinder.setVisibility(View.GONE, notificationButton)
            }
        }
        // A null favoriteMatch leaves the button unselected and disabled, because a null compared
        // with == true is false.
        val addedFavoriteMatch = matchItem.favoriteMatch?.isAdded == true
        ViewBinder.setSelected(favoriteButton, addedFavoriteMatch)
        ViewBinder.setEnabled(favoriteButton, matchItem.favoriteMatch?.isClickable == true)
    }
}
