/*
 * Binds one match row: sport icon and tint, names, and either a live time or a relative date.
 * Binding uses a payload replacement item when there is one and stores its match and the callback.
 * It picks the name layout by whether the match is an outright, and decides live or not from the
 * match type. The click action is registered once in init with this holder. The date formatter is
 * lazy, so it is created on the first non-live bind and reused after that.
 */
package app.home.items

import android.view.View
import app.deeplink2.SearchMatchesLinkFunction
import app.diff.DiffKeys
import app.core.factory.DateLabelFormatter
import app.home.callbacks.MatchCallback
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.main3.MatchItem as MainMatchItem
import app.ui.binding.MatchItemBinding
import app.ui.common2.ViewBinder
import app.ui.common2.ViewExt
import com.work.api.model.Match
import com.work.api.model.MatchType
import com.work.app.model.findSportUIModel
import com.work.app.model.isOutright
import com.work.app.model.wasStarted

class MatchViewHolder(binding: MatchItemBinding) :
    BindingViewHolder<MainMatchItem, MatchItemBinding>(binding) {

    /**
     * Unset until the first bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var match: Match
    var callback: MatchCallback? = null

    /**
     * A Lazy value read through .value, so the formatter is created at most once per holder, and
     * only when a date is formatted.
     */
    private val dateFormatter = lazy { DateLabelFormatter() }

    init {
        ViewExt.setOnClickAction(binding.container, SearchMatchesLinkFunction(4, this))
    }

    override fun bindWithPayloads(item: MainMatchItem, payload: Any?, allPayloads: HashMap<Any?, Any?>) {
        val typedItem = item as MainMatchItem
        val itemPayload = allPayloads[DiffKeys.keyOf(typedItem)]
        val next = if (itemPayload is MainMatchItem) itemPayload else null
        val realItem = next ?: typedItem

        match = realItem.match
        callback = payload as? MatchCallback

        // The sport's UI model gives both the icon's colour filter and its image resource.
        val sport = findSportUIModel(match.sport.id)

        ViewBinder.setColorFilter(binding.sportIcon, sport.sportColor.base.colorFilter)
        ViewBinder.setImageResource(binding.sportIcon, sport.iconResId)

        val outright = match.isOutright()

        val primaryText = binding.primaryText
        val championshipText = binding.championshipText
        val secondaryText = binding.secondaryText

        // An outright shows its name on the first line and its championship below, with the second
        // team line cleared and hidden. Otherwise team 1 and team 2 fill the two lines, and the
        // championship line is cleared and hidden. Each branch sets every one of the three texts
        // and both visibilities, so values from an earlier bind do not remain.
        if (outright) {
            ViewBinder.setText(primaryText, match.name)
            ViewBinder.setText(secondaryText, null)
            ViewBinder.setText(championshipText, match.championship.name)

            ViewBinder.setVisibility(View.GONE, secondaryText)
            ViewBinder.setVisible(championshipText, true)
        } else {
            ViewBinder.setText(primaryText, match.team1Name)
            ViewBinder.setText(secondaryText, match.team2Name)
            ViewBinder.setText(championshipText, null)

            ViewBinder.setVisible(secondaryText, true)
            ViewBinder.setVisibility(View.GONE, championshipText)
        }

        // As a when expression this must cover every MatchType. Only a LIVE match that has started
        // counts as live; LINE and RESULTS always count as not live.
        val isLive = when (match.type) {
            MatchType.LINE, MatchType.RESULTS -> false
            MatchType.LIVE -> match.wasStarted()
        }

        val liveIndicator = binding.liveIndicator
        val liveTimeText = binding.liveTimeText
        val dateText = binding.dateText

        // The live indicator and live time show together, and the date shows otherwise. For
        // example, a LIVE match that has not started yet shows its date.
        ViewBinder.setVisible(liveIndicator, isLive)
        ViewBinder.setVisible(liveTimeText, isLive)
        ViewBinder.setVisible(dateText, !isLive)

        if (isLive) {
            // matchTime is read from the payload replacement when there is one, else from the
            // adapter's item.
            val matchTime = realItem.matchTime
            // An empty match time shows a fixed string resource in all caps with one text
            // appearance attribute. A non-empty one shows the unwrapped time with caps off and
            // another attribute. Both branches set all-caps, so the value from an earlier bind
            // never carries over.
            if (matchTime.isEmpty()) {
                liveTimeText.setAllCaps(true)
                ViewBinder.setTextAttr(liveTimeText, 2130968578)
                ViewBinder.setTextRes(liveTimeText, 2131952075)
            } else {
                liveTimeText.setAllCaps(false)
                ViewBinder.setTextAttr(liveTimeText, 2130969212)
                ViewBinder.setText(liveTimeText, matchTime.unwrap())
            }
        } else {
            // The formatter is created here on first use and then reused.
            val dateStr = dateFormatter.value.formatRelativeDate(match.date)
            ViewBinder.setText(dateText, dateStr)
            ViewBinder.setVisible(dateText, true)
        }
    }
}
