/*
 * Binds a match card: name, score, an info line, and a group of status and action views delegated
 * to a lazily built MatchViewHolder. The click handlers set in init read the match, listener and
 * mapper fields at click time, so each bind must refresh those fields first. Listener and mapper
 * both come from the same payloads object, cast to each type. A payload that implements neither
 * leaves both null and turns clicks into no-ops.
 */
package app.factories

import android.view.View
import app.core.factory.DebouncedClickListener
import app.core.factory.MatchViewHolder
import app.diff.diffKey
import app.match.listener.MatchListener
import app.match.listener.MatchMapper
import app.ui.binding.MatchBinding
import app.ui.common2.applyText
import app.ui.common2.setOnClickAction
import app.ui.common2.setVisible
import app.ui.items.MatchItem
import com.airbnb.lottie.LottieAnimationView
import com.work.api.model.MatchType
import com.work.app.R
import com.work.app.model.scoreAsString
import app.web.ResultFlags
import java.util.HashMap

class MatchCardHolder(binding: MatchBinding) :
    BaseMatchViewHolder<MatchItem, MatchBinding>(binding) {

    @JvmField
    var clickListener: MatchListener? = null
    var matchCallback: MatchMapper? = null

    /**
     * Created on first use and reused for every later bind of this holder.
     */
    val actionsLazy: Lazy<MatchViewHolder> = lazy {
        MatchViewHolder(
            binding.topTextView, binding.liveIcon, binding.liveTextView,
            binding.linkedImageView, binding.statusImageView, binding.timelineImageView,
            binding.textView, binding.favouriteImageView, binding.statisticsImageView
        )
    }

    /**
     * Resolved once and shown as the info text for RESULTS matches.
     */
    val liveLabelLazy: Lazy<String> = lazy { getString(R.string.in_progress_sign) }

    init {
        binding.headerCard.setOnClickAction {
            match?.let { clickListener?.onMatch(it) }
        }

        // With no match or no mapper this yields ResultNothing; otherwise it returns the mapper's
        // result for the current match.
        val favoriteAction: (View) -> ResultFlags = {
            match?.let { matchCallback?.mapMatch(it) } ?: ResultFlags.ResultNothing
        }
        val actionView: View = binding.actionView
        val lottie: LottieAnimationView = binding.lottie
        actionView.setOnClickListener(
                DebouncedClickListener(favoriteAction, actionView, lottie)
        )
    }

    override fun bindWithPayloads(item: MatchItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        val item = diff[diffKey(item)] as? MatchItem ?: item

        val match = item.match.also {
            this.match = it
        }

        // The same payloads object is tried as each interface, and each field stays null unless it
        // implements that one.
        clickListener = payloads as? MatchListener
        matchCallback = payloads as? MatchMapper

        binding.run {
            liveBadge.setVisible(item.dimmed)

            nameView.applyText(match.name)

            val scoreAsString = match.matchInfo.scoreAsString

            scoreText.applyText(scoreAsString)
            // A blank score, including whitespace only, hides the score text.
            scoreText.setVisible(!scoreAsString.isBlank())

            when (match.type) {
                MatchType.LINE, MatchType.LIVE -> {
                    val comment = match.matchInfo.comment

                    infoText.applyText(comment)
                    // The row hides only when both comment and score are blank; a blank comment
                    // with a non-blank score still shows the row, with empty text.
                    infoText.setVisible(!(comment.isBlank() && scoreAsString.isBlank()))
                }

                MatchType.RESULTS -> {
                    infoText.applyText(liveLabelLazy.value)
                    infoText.setVisible(true)
                }
            }

            actionsLazy.value.bind(item)
        }
    }
}
