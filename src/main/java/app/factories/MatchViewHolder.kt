/*
 * Binds a live match row from its item, or from the newer item that the diff payload holds under
 * the item's key. Each bind stores the match and casts the adapter's owner to both listener types.
 * The click handlers are set up once in init and read these fields at click time, so they follow
 * the latest bind.
 */
package app.factories

import android.view.View
import app.core.factory.DebouncedClickListener
import app.diff.diffKey
import app.match.listener.MatchListener
import app.match.listener.MatchMapper
import app.ui.binding.LottieHeaderBinding
import app.ui.common2.applyText
import app.ui.common2.setOnClickAction
import app.ui.common2.setVisible
import app.ui.items.LiveMatchDelegate
import app.web.ResultFlags
import com.work.app.model.scoreAsString
import java.util.HashMap

/**
 * Binds a LiveMatchDelegate row: comment and score texts, the shared match views, a click that
 * opens the match and a favourite action mapped through the owner.
 */
class MatchViewHolder(binding: LottieHeaderBinding) :
    BaseMatchViewHolder<LiveMatchDelegate, LottieHeaderBinding>(binding) {

    @JvmField
    var clickListener: MatchListener? = null
    @JvmField
    var secondaryListener: MatchMapper? = null

    /**
     * The helper over the nine shared match views is built on first use, during the first bind,
     * and is reused for every later bind of this holder.
     */
    val actionsLazy: Lazy<app.core.factory.MatchViewHolder> = lazy {
        app.core.factory.MatchViewHolder(
            binding.footerText, binding.iconExtra, binding.labelText,
            binding.iconEnd, binding.iconTrailing, binding.iconFooter,
            binding.valueText, binding.iconStart, binding.iconBadge
        )
    }

    init {
        binding.innerLayout.setOnClickAction {
            match?.let { clickListener?.onMatch(it) }
        }
        // Returns the mapper's flags, or ResultNothing when no match is bound or the owner is not
        // a MatchMapper. DebouncedClickListener gets the divider and the animation view along with
        // this action.
        val favoriteAction: (View) -> ResultFlags = {
            match?.let { secondaryListener?.mapMatch(it) } ?: ResultFlags.ResultNothing
        }
        binding.headerDivider.setOnClickListener(
            DebouncedClickListener(favoriteAction, binding.headerDivider, binding.animationView)
        )
    }

    override fun bindWithPayloads(item: LiveMatchDelegate, owner: Any?, payloads: HashMap<Any?, Any?>) {
        // A payload entry under the item's diff key replaces the item. A missing entry, or one of
        // another type, leaves the bound item in use.
        val item = payloads[diffKey(item)] as? LiveMatchDelegate ?: item
        val match = item.match.also { this.match = it }

        clickListener = owner as? MatchListener
        secondaryListener = owner as? MatchMapper

        binding.run {
            val comment = match.matchInfo.comment
            titleText.applyText(comment)
            // A blank or whitespace-only comment hides the title; the score below follows the same
            // rule.
            titleText.setVisible(!comment.isBlank())

            val scoreAsString = match.matchInfo.scoreAsString
            subtitleText.applyText(scoreAsString)
            subtitleText.setVisible(!scoreAsString.isBlank())

            actionsLazy.value.bind(item)
        }
    }
}
