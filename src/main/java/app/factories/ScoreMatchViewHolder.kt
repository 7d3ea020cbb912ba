/*
 * Binds a match card of any match type: the team names, the score, a subtitle chosen by match
 * type, and the shared match views through a lazily built helper. The bound item comes from the
 * diff payload when one is present under its key. The listeners are refreshed from the adapter's
 * owner on each bind, so a holder reused for another owner follows the new one.
 */
package app.factories

import android.view.View
import app.core.factory.DebouncedClickListener
import app.core.factory.MatchViewHolder
import app.diff.diffKey
import app.match.listener.MatchListener
import app.match.listener.MatchMapper
import app.ui.binding.LottieDetailBinding
import app.ui.common2.applyText
import app.ui.common2.setOnClickAction
import app.ui.common2.setVisible
import app.ui.items.MatchDelegate
import app.web.ResultFlags
import com.work.api.model.MatchType
import com.work.app.model.scoreAsString
import java.util.HashMap

/**
 * Binds a MatchDelegate: the card opens the match, the favourite action maps it. Both handlers
 * read match, which is set on every bind, so before the first bind they do nothing.
 */
class ScoreMatchViewHolder(binding: LottieDetailBinding) :
    BaseMatchViewHolder<MatchDelegate, LottieDetailBinding>(binding) {

    @JvmField
    var clickListener: MatchListener? = null
    @JvmField
    var secondaryListener: MatchMapper? = null

    val actionsLazy: Lazy<MatchViewHolder> = lazy {
        MatchViewHolder(
            binding.footerText, binding.iconExtra, binding.labelText,
            binding.iconEnd, binding.iconTrailing, binding.iconNote,
            binding.detailText, binding.iconStart, binding.iconBadge
        )
    }

    /**
     * Resolved once per holder, on the first RESULTS bind, through getLocalizedText, and reused on
     * later binds.
     */
    val liveLabelLazy: Lazy<String> = lazy { getLocalizedText(2131952171) }

    init {
        binding.innerLayout.setOnClickAction {
            match?.let { clickListener?.onMatch(it) }
        }
        // Yields the mapper's flags, or ResultNothing when no match is bound yet or the owner is
        // not a MatchMapper.
        val favoriteAction: (View) -> ResultFlags = {
            match?.let { secondaryListener?.mapMatch(it) } ?: ResultFlags.ResultNothing
        }
        binding.divider.setOnClickListener(
            DebouncedClickListener(favoriteAction, binding.divider, binding.animationView)
        )
    }

    override fun bindWithPayloads(item: MatchDelegate, owner: Any?, payloads: HashMap<Any?, Any?>) {
        // A newer item in the payloads under this item's diff key wins; otherwise the bound item
        // is used.
        val item = payloads[diffKey(item)] as? MatchDelegate ?: item
        val match = item.match.also { this.match = it }

        // The same owner is cast to both listener types; a type it does not implement gives null.
        clickListener = owner as? MatchListener
        secondaryListener = owner as? MatchMapper

        binding.run {
            titleText.applyText(match.name)
            countText.applyText(match.team1Name)
            noteText.applyText(match.team2Name)

            val scoreAsString = match.matchInfo.scoreAsString
            valueText.applyText(scoreAsString)
            // A blank score hides the value text, while the subtitle rule below still reads the
            // same score.
            valueText.setVisible(!scoreAsString.isBlank())

            when (match.type) {
                MatchType.LINE, MatchType.LIVE -> {
                    val comment = match.matchInfo.comment
                    subtitleText.applyText(comment)
                    // The subtitle hides only when both are blank. A blank comment with a
                    // non-blank score still leaves the subtitle visible, showing the empty comment
                    // text.
                    subtitleText.setVisible(!(comment.isBlank() && scoreAsString.isBlank()))
                }

                // Results always show the fixed label and ignore the comment, whatever the score.
                MatchType.RESULTS -> {
                    subtitleText.applyText(liveLabelLazy.value)
                    subtitleText.setVisible(true)
                }
            }

            // Runs after the texts, and on the first bind it also creates the helper.
            actionsLazy.value.bind(item)
        }
    }
}
