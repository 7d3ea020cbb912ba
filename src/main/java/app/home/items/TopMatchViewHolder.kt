/*
 * Binds a top-match card from a MainTopMatchItem and holds a one-shot slide-and-score effect for
 * it. bindWithPayloads prefers the older item stored under payloadKey in oldItems, keeps its model
 * in topMatch for the two click handlers, and fills scores, comment, indicators, team names, live
 * label and date by match type. The init block builds animatorSet once per holder: slide out,
 * score pulse and hold, then slide back, with the score layout shown for the whole run.
 * onViewDetached and onViewRecycled stop the play animation and the set so a reused holder starts
 * from rest.
 */
package app.home.items

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.app.R
import com.work.app.model.ScaleDownListener
import com.work.app.model.ScaleUpListener
import com.work.app.model.TopMatchUIModel
import com.work.app.model.wasStarted
import app.ui.binding.MainTopMatchBinding
import app.diff.payloadKey
import app.core.factory.DateLabelFormatter
import app.interpolator.EaseInterpolator
import app.list.BindingViewHolder
import app.match.listener.MatchListener
import app.match.listener.MatchMapper
import app.main3.MainTopMatchItem
import app.ui.common2.getContext2
import app.ui.common2.setOnClickAction
import app.ui.common2.setTextColorAttr
import app.ui.common2.bindTextRes as setTextRes
import app.ui.common2.updateText as setTextValue
import app.ui.common2.setViewVisibility
import app.ui.common2.setViewWidth
import app.ui.common2.setVisible as setVisibleOrGone
import java.util.HashMap
import kotlin.math.roundToInt

class TopMatchViewHolder(
    binding: MainTopMatchBinding
) : BindingViewHolder<MainTopMatchItem, MainTopMatchBinding>(binding) {

    /**
     * Set on every bind and read by the click handlers; while it is still null, clicks do nothing.
     */
    var topMatch: TopMatchUIModel? = null

    var isPlaying = false

    /**
     * Resolved on first use, which is the first bindScores call with scores.
     */
    private val paddingPx by lazy { getContext2().resources.getDimensionPixelSize(R.dimen.topMatch_scorePadding) }
    private val minWidthPx by lazy { getContext2().resources.getDimensionPixelSize(R.dimen.topMatch_scoreMinWidth) }
    private val emptyCommentText by lazy { getContext2().getString(R.string.all_emptyString) }

    private val dateFormatter = DateLabelFormatter()

    var clickListener: MatchListener? = null

    /** Told of a click on the favourite area (the star under the card). */
    var favoriteListener: MatchMapper? = null

    private val translationOffsetPx by lazy { getContext2().resources.getDimension(R.dimen.topMatch_favoriteOffset) }
    /**
     * Read eagerly because the init block below uses it for both slide animators, so this
     * declaration must stay above init.
     */
    @JvmField val slideDistance = getContext2().resources.getDimensionPixelSize(R.dimen.topMatch_slideToRight).toFloat()

    // Slides the content aside, pulses the score, then slides the content back.
    val animatorSet: AnimatorSet

    init {
        // Each handler needs both a bound model and the matching listener; if either is null, the
        // click is dropped.
        binding.content.setOnClickAction {
            topMatch?.let { match -> clickListener?.onMatch(match.match) }
        }
        binding.favoriteArea.setOnClickAction {
            topMatch?.let { match -> favoriteListener?.mapMatch(match.match) }
        }

        // Slide the content aside
        val initSlide = LottieStopListener(binding)
        // On its end, initSlide starts binding.play, so the play animation begins once the content
        // has slid aside.
        val animationOutLeft = (ValueAnimator.ofFloat(0f, slideDistance)).apply {
            duration = 400
            interpolator = EaseInterpolator()
            addUpdateListener(TranslateXUpdateListener(binding, this@TopMatchViewHolder))
            addListener(initSlide)
        }

        // Slide the content back
        val animationInRight = (ValueAnimator.ofFloat(slideDistance, 0f)).apply {
            duration = 400
            interpolator = EaseInterpolator()
            addUpdateListener(SlideXUpdateListener(binding, this@TopMatchViewHolder))
        }

        // Pulse the score and hold it
        val stopFadeOut = VisibilityAnimatorListener(binding)
        val scoreScaleUp =
            ValueAnimator.ofFloat(1.0f, 1.5f).setDuration(125).apply {
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(ScaleUpListener(1, binding))
            }

        val scoreScaleDown =
            ValueAnimator.ofFloat(1.5f, 1.0f).setDuration(125).apply {
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(ScaleDownListener(1, binding))
            }

        // Has no update listener, so in the sequence it only holds the enlarged-then-restored
        // score for 450 ms before the slide back.
        val scorePeek =
            ValueAnimator.ofFloat(0f, 1f).setDuration(450)

        val animationScoreOut = AnimatorSet().apply {
            playSequentially(scoreScaleUp, scoreScaleDown, scorePeek)
        }


        // Total run: 400 + 125 + 125 + 450 + 400 = 1500 ms; stopFadeOut shows the score layout at
        // the start of the set and hides it at the end.
        animatorSet = AnimatorSet().apply {
            playSequentially(animationOutLeft, animationScoreOut, animationInRight)
            addListener(stopFadeOut)
        }
    }

    override fun bindWithPayloads(data: MainTopMatchItem, payloads: Any?, oldItems: HashMap<Any?, Any?>) {

        // An older item under this key wins over data for the bound model and flags, while the
        // branch below and liveText still come from data.
        val oldItem: MainTopMatchItem? = oldItems[payloadKey(data)] as? MainTopMatchItem
        val item = oldItem ?: data

        // Each cast gives null unless payloads is of that type, so one object that implements both
        // fills both listeners.
        clickListener = payloads as? MatchListener
        favoriteListener = payloads as? MatchMapper

        // Also stores the model in the property the click handlers read.
        val topMatch = item.topMatch.also { topMatch = it }

        when (data.topMatch.match.type) {
            MatchType.LINE -> {
                bindScores(scores = null)
                val comment = topMatch.match.matchInfo.comment
                binding.matchCommentTv.setTextValue(comment)
                binding.matchCommentTv.setVisibleOrGone(comment.isNotBlank())

                binding.disruptionsIndicator.setVisibleOrGone(topMatch.match.status != MatchStatus.NORMAL)

                binding.timeline.setVisibleOrGone(topMatch.hasTimeline)
            }
            MatchType.LIVE -> {
                val comment: String
                // Both branches show the same comment; only a started match gets its score.
                if (topMatch.match.wasStarted()){ //started
                    bindScores(topMatch.match.matchInfo.score)
                    comment = topMatch.match.matchInfo.comment
                } else{ //pending
                    bindScores(scores = null)
                    comment = topMatch.match.matchInfo.comment
                }

                binding.matchCommentTv.setTextValue(comment)
                binding.matchCommentTv.setVisibleOrGone(comment.isNotBlank())

                binding.disruptionsIndicator.setVisibleOrGone(topMatch.match.status != MatchStatus.NORMAL)

                binding.timeline.setVisibleOrGone(topMatch.hasTimeline)
            }
            MatchType.RESULTS -> {
                val scores = topMatch.match.matchInfo.score
                bindScores(scores)

                var comment = topMatch.match.matchInfo.comment
                // A blank comment is replaced by the resource text, so results always set that
                // view's text from one or the other.
                if (comment.isBlank()) comment = emptyCommentText

                binding.matchCommentTv.setTextValue(comment)
                binding.matchCommentTv.setVisibleOrGone(comment.isNotBlank())

                setViewVisibility(View.GONE, binding.disruptionsIndicator)
                setViewVisibility(View.GONE, binding.timeline)
            }
        }

        binding.liveFlag.setVisibleOrGone(item.liveFlag)
        binding.team1.setTextValue(topMatch.match.team1Name)
        binding.team2.setTextValue(topMatch.match.team2Name)
        setViewVisibility(if (item.extraFlag) View.VISIBLE else View.INVISIBLE, binding.top)

        // An added favourite sits at zero offset; any other sits shifted by the favourite offset.
        val translationX = if (topMatch.favoriteMatchUiModel.isAdded) 0f else translationOffsetPx
        // Animate the shift only when the change comes with the effect flag
        val effects = oldItems["TopMatchItem_effect"] as? Boolean == true
        binding.container.apply {
            if (effects) animate().translationX(translationX).setDuration(100).start()
            else this.translationX = translationX
        }

        // Only a started LIVE match counts as live; this drives the dot, the live label and
        // whether the date is shown.
        val liveState = when(topMatch.match.type) {
            MatchType.LINE -> false
            MatchType.LIVE -> topMatch.match.wasStarted()
            MatchType.RESULTS -> false
        }

        binding.dot.setVisibleOrGone(liveState)
        binding.liveTv.setVisibleOrGone(liveState)

        // Empty liveText falls back to the default all-caps resource label; otherwise the given
        // text is shown as written with another text colour.
        if (data.liveText.isEmpty()) {
            binding.liveTv.apply {
                isAllCaps = true
                setTextColorAttr(2130968578)
                setTextRes(R.string.all_live)
            }
        } else {
            binding.liveTv.apply {
                isAllCaps = false
                setTextColorAttr(2130969212)
                setTextValue(data.liveText.unwrap())
            }
        }

        // The date appears only when the card is not live, so the two never show together.
        binding.startedInfoDate.apply {
            if (liveState) {
                setTextValue(null)
                setViewVisibility(View.GONE, this)
            } else {
                setTextValue(dateFormatter.formatRelativeDate(topMatch.match.date))
                setVisibleOrGone(true)
            }
        }
    }

    /**
     * Stops the play animation and jumps it to its last frame, so a detached card is not left
     * mid-frame.
     */
    override fun onViewDetached() {
        isPlaying = false
        binding.play.apply {
            if (isAnimating) {
                cancelAnimation()
                if (progress != 1f) progress = 1f
            }
        }
    }

    override fun onViewRecycled() {
        // Cancelling ends the set, which also hides the score layout through its listener; the
        // lines below reset content offset and layout for a set that was not running.
        animatorSet.apply { if (isRunning) cancel() }
        binding.content.translationX = 0f
        setViewVisibility(View.GONE, binding.scoreLayout)
    }

    /**
     * Null clears both score views and hides them; otherwise both get the same width so the pair
     * stays balanced.
     */
    private fun bindScores(scores: Pair<String, String>?) {
        if (scores == null) {
            binding.score1.setTextValue(null)
            setViewVisibility(View.GONE, binding.score1)
            binding.score2.setTextValue(null)
            setViewVisibility(View.GONE, binding.score2)
            return
        }

        // Both score views get the width of the wider one
        val widthDiff = maxOf(
            minWidthPx,
            paddingPx * 2 + binding.score1.paint.measureText(scores.first).roundToInt()
        ).let {
            // Each width is max(minWidth, 2 × padding + rounded text width), and the larger wins:
            // with min 40, padding 8 and texts 20.4 and 31.6 px, 36 becomes 40, 48 stays 48, so
            // both get 48.
            maxOf(
                minWidthPx,
                paddingPx * 2 + binding.score2.paint.measureText(scores.second).roundToInt()
            ).let { s2 -> maxOf(it, s2) }
        }

        binding.run {
            score1.setTextValue(scores.first)
            setViewWidth(widthDiff, score1)
            score1.setVisibleOrGone(true)

            score2.setTextValue(scores.second)
            setViewWidth(widthDiff, score2)
            score2.setVisibleOrGone(true)
        }
    }
}
