/*
 * Builds a match header view and binds team logos and team labels into it. Construction inflates
 * the header layout into this FrameLayout, resolves each required child by ID and groups them into
 * four sub-bindings under one HeaderBinding, throwing on the first missing view. bindLogos and
 * bindTeams switch paired views between two display modes and fold each visibility result into an
 * Int through addIf. bindLogos hands logo loading to loadTeamLogo, which fills a drawable cache
 * reached through BitmapCache before starting a Glide request. The companion also pads text to fit
 * a pixel limit, measured with the view's own paint.
 */
package com.work.app.ui.matchFlow.headerTabFragment

import binding.HeaderBinding
import binding.ShimmerBinding
import binding.StatsBinding
import binding.TeamCenterBinding
import binding.TeamsLogoBinding
import views.ViewLookup
import app.main.BitmapCache
import app.ui.common2.addIf
import app.ui.common2.applyVisibility
import app.ui.common2.setImageRes
import app.ui.common2.setShown
import app.ui.common2.setTextOrClear
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.work.app.R
import com.work.app.model.BrareRexUI
import kotlin.math.abs

class HeaderTabInfoView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Converted once, at construction, from R.dimen.logo_size to whole pixels.
     */
    val maxScoreWidth = resources.getDimensionPixelSize(R.dimen.logo_size)

    /**
     * Assigned once in init and holds the teams, shimmer, stats and center sub-bindings in that
     * argument order.
     */
    val binding: HeaderBinding

    // Binds the inflated layout, failing on the first required child view that is missing
    init {
        // Passing this as the parent attaches the inflated layout here and returns this view,
        // which is why root can be cast to FrameLayout at the end.
        val root = View.inflate(context, R.layout.header, this)

        val teamsRoot: View = root.requireChild(2131362281)
        val teamsText1: AppCompatTextView = teamsRoot.requireChild(2131362001)
        val teamsText2: AppCompatTextView = teamsRoot.requireChild(2131362319)
        // The returned view is discarded, so this call only makes construction fail early if the
        // child is absent; the other unassigned requireChild calls work the same way.
        teamsRoot.requireChild<FrameLayout>(2131362671)
        val teamsText3: AppCompatTextView = teamsRoot.requireChild(2131362672)
        val teamsText4: AppCompatTextView = teamsRoot.requireChild(2131362673)
        teamsRoot.requireChild<FrameLayout>(2131362676)
        val teamsText5: AppCompatTextView = teamsRoot.requireChild(2131362677)
        val teamsText6: AppCompatTextView = teamsRoot.requireChild(2131362678)
        val teamsFrame1: FrameLayout = teamsRoot.requireChild(2131362680)
        val brareRex1: AppCompatImageView = teamsRoot.requireChild(2131362681)
        val teamsFrame2: FrameLayout = teamsRoot.requireChild(2131362682)
        val brareRex2: AppCompatImageView = teamsRoot.requireChild(2131362683)
        // The as-cast throws ClassCastException if the view found for teamsRoot is not a
        // ConstraintLayout; the shimmer, stats and center roots are cast the same way.
        val teams = TeamsLogoBinding(
            teamsRoot as ConstraintLayout, teamsText1, teamsText2, teamsText3, teamsText4,
            teamsText5, teamsText6, teamsFrame1, brareRex1, teamsFrame2, brareRex2
        )

        val shimmerRoot: View = root.requireChild(2131362297)
        val shimmerItem1: View = shimmerRoot.requireChild(2131362291)
        val shimmerItem2: View = shimmerRoot.requireChild(2131362292)
        val shimmerItem3: View = shimmerRoot.requireChild(2131362293)
        val shimmerItem4: View = shimmerRoot.requireChild(2131362294)
        val shimmer = ShimmerBinding(
            shimmerRoot as ShimmerFrameLayout, shimmerItem1, shimmerItem2, shimmerItem3, shimmerItem4
        )

        val statsRoot: View = root.requireChild(2131362463)
        // This ID is also requested from teamsRoot and centerRoot, and each call passes its own
        // root to ViewLookup.findChild.
        val statsText1: AppCompatTextView = statsRoot.requireChild(2131362001)
        val statsText2: AppCompatTextView = statsRoot.requireChild(2131362051)
        val statsText3: AppCompatTextView = statsRoot.requireChild(2131362319)
        val statsText4: AppCompatTextView = statsRoot.requireChild(2131362462)
        val stats = StatsBinding(statsRoot as ConstraintLayout, statsText1, statsText2, statsText3, statsText4)

        val centerRoot: View = root.requireChild(2131362831)
        centerRoot.requireChild<AppCompatTextView>(2131361896)
        centerRoot.requireChild<AppCompatTextView>(2131361897)
        val centerText1: AppCompatTextView = centerRoot.requireChild(2131362001)
        val centerText2: AppCompatTextView = centerRoot.requireChild(2131362173)
        val centerText3: AppCompatTextView = centerRoot.requireChild(2131362319)
        val centerText4: AppCompatTextView = centerRoot.requireChild(2131362539)
        centerRoot.requireChild<Barrier>(2131362670)
        centerRoot.requireChild<FrameLayout>(2131362671)
        val centerText5: AppCompatTextView = centerRoot.requireChild(2131362672)
        val centerText6: AppCompatTextView = centerRoot.requireChild(2131362673)
        val centerIcon1: AppCompatImageView = centerRoot.requireChild(2131362674)
        centerRoot.requireChild<Barrier>(2131362675)
        centerRoot.requireChild<FrameLayout>(2131362676)
        val centerText7: AppCompatTextView = centerRoot.requireChild(2131362677)
        val centerText8: AppCompatTextView = centerRoot.requireChild(2131362678)
        val centerIcon2: AppCompatImageView = centerRoot.requireChild(2131362679)
        val centerFrame1: FrameLayout = centerRoot.requireChild(2131362680)
        val centerLogo1: AppCompatImageView = centerRoot.requireChild(2131362681)
        val centerFrame2: FrameLayout = centerRoot.requireChild(2131362682)
        val centerLogo2: AppCompatImageView = centerRoot.requireChild(2131362683)
        // Argument order must match the TeamCenterBinding constructor, because most arguments
        // share the AppCompatTextView type and a swap would still compile.
        val center = TeamCenterBinding(
            centerRoot as ConstraintLayout, centerText1, centerText2, centerText3, centerText4,
            centerText5, centerText6, centerIcon1, centerText7, centerText8, centerIcon2,
            centerFrame1, centerLogo1, centerFrame2, centerLogo2
        )

        binding = HeaderBinding(root as FrameLayout, teams, shimmer, stats, center)
    }

    /**
     * With no team, the placeholder flag is shown and the progress view is hidden. Otherwise a
     * BitmapDrawable made from team.preview is cached under previewHashCode as a string, so teams
     * with equal previewHashCode reuse one drawable. Glide shows that drawable while team.url
     * loads and again if the load fails.
     */
    fun loadTeamLogo(team: BrareRexUI.Team?, logo: ImageView, progress: View) {
        if (team == null) {
            logo.setImageRes(R.drawable.flag_placeholder)
            progress.setShown(false)
        } else {
            val key = team.previewHashCode.toString()
            val preview = team.preview
            val drawables = BitmapCache.cache
            var drawable = drawables[key]
            if (drawable == null) {
                drawable = BitmapDrawable(resources, preview)
                drawables[key] = drawable
            }
            Glide.with(logo).load(team.url).placeholder(drawable).error(drawable).into(logo)
            // Set right after the request starts; no line here hides it when Glide finishes.
            progress.setShown(true)
        }
    }

    /**
     * Returns the mask built from the four applyVisibility results. With visible true, only teams
     * whose rebind flag is set are reloaded: for example, rebindTeam1=true and rebindTeam2=false
     * reload team1 and keep logoTeam2's current image. With visible false, both logos get the
     * placeholder and both progress views are hidden, whatever the flags say.
     */
    fun bindLogos(
        uiModel: BrareRexUI,
        rebindTeam1: Boolean,
        rebindTeam2: Boolean,
        visible: Boolean,
        progressTeam1: View,
        progressTeam2: View,
        logoTeam1: ImageView,
        logoTeam2: ImageView,
    ): Int {

        var usageMask = 0

        // !side-effect apply visibility
        usageMask = usageMask.addIf(logoTeam1.applyVisibility(visible))
        usageMask = usageMask.addIf(progressTeam1.applyVisibility(visible))
        usageMask = usageMask.addIf(logoTeam2.applyVisibility(visible))
        usageMask = usageMask.addIf(progressTeam2.applyVisibility(visible))


        // Visibility is applied to all four views before any logo work, so the mask covers both
        // teams even when neither is rebound.
        if (visible) {
            if (rebindTeam1) {
                loadTeamLogo(uiModel.team1, logoTeam1, progressTeam1)
            }
            if (rebindTeam2) {
                loadTeamLogo(uiModel.team2, logoTeam2, progressTeam2)
            }
        } else {
            logoTeam1.setImageRes(R.drawable.flag_placeholder)
            progressTeam1.setShown(false)
            logoTeam2.setImageRes(R.drawable.flag_placeholder)
            progressTeam2.setShown(false)
        }
        return usageMask
    }

    companion object {

        // Pads the text with blank braille characters until it reaches the width limit
        @JvmStatic
        fun padToWidth(text: String, limit: Float, view: TextView, padStart: Boolean): String {
            // Each round measures the current string and adds one U+2800 at the start or end.
            // Example: limit 100, text 90 px and each pad 8 px gives 90 and 98, which fit, then
            // 106, which overflows; since 6 is more than 2, the 98 px string is returned. Text
            // already over the limit comes back unchanged, as previous and updated both still
            // equal text.
            val paint = view.paint
            var updated = text
            var previous = text
            var last = 0.0f
            while (true) {
                val measured = paint.measureText(updated)
                if (measured > limit) {
                    // if the previous candidate is closer to the limit, use it instead
                    return if (abs(limit - measured) > abs(limit - last)) previous else updated
                }
                val padded = if (padStart) "\u2800" + updated else updated + "\u2800"
                last = measured
                previous = updated
                updated = padded
            }
        }

        /**
         * Puts the two labels either in the top pair or, when useCenter is true, in the center
         * pair, and clears the other pair. For example, useCenter=true sends topLeftText to
         * centerText and topRightText to bottomCenterText and empties both top views. Returns the
         * mask built from the four applyVisibility results.
         */
        @JvmStatic
        fun bindTeams(
            topLeftText: String?,
            topRightText: String?,
            topLeftView: TextView,
            topRightView: TextView,
            centerText: TextView,
            bottomCenterText: TextView,
            useCenter: Boolean,
        ): Int {
            var usageMask = 0

            usageMask = usageMask.addIf(topLeftView.applyVisibility(!useCenter))
            usageMask = usageMask.addIf(topRightView.applyVisibility(!useCenter))
            usageMask = usageMask.addIf(centerText.applyVisibility(useCenter))
            usageMask = usageMask.addIf(bottomCenterText.applyVisibility(useCenter))

            if (useCenter) {
                topLeftView.setTextOrClear(null)
                topRightView.setTextOrClear(null)
                centerText.setTextOrClear(topLeftText)
                bottomCenterText.setTextOrClear(topRightText)
            } else {
                topLeftView.setTextOrClear(topLeftText)
                topRightView.setTextOrClear(topRightText)
                centerText.setTextOrClear(null)
                bottomCenterText.setTextOrClear(null)
            }
            return usageMask
        }

        /**
         * False for null, empty and whitespace-only strings such as "  "; true once any non-blank
         * character is present.
         */
        @JvmStatic
        fun isVisibleText(text: String?): Boolean = !(text == null || text.isBlank())
    }

    /**
     * Each flag pairs by name with one of the four Team fields below, for example
     * firstScoreLogoSet with firstScoreLogo; all start as false or null.
     */
    var firstScoreLogoSet: Boolean = false
    var secondScoreLogoSet: Boolean = false
    var firstLineLogoSet: Boolean = false
    var secondLineLogoSet: Boolean = false

    var firstScoreLogo: BrareRexUI.Team? = null
    var secondScoreLogo: BrareRexUI.Team? = null
    var firstLineLogo: BrareRexUI.Team? = null
    var secondLineLogo: BrareRexUI.Team? = null
}

// Looks up a required child view, failing with the name of the missing view's ID
@Suppress("UNCHECKED_CAST")
private fun <T : View> View.requireChild(id: Int): T {
    // Searches from this view; a null result means the ID was not found beneath it.
    val found: View? = ViewLookup.findChild(id, this)
    if (found == null) {
        // getResourceName turns the ID into its package:type/entry name for the message, and
        // itself throws Resources.NotFoundException for an ID the resources don't define.
        throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
    }
    // Type erasure makes the cast to T unchecked, so a view of the wrong class is not rejected
    // here.
    return found as T
}
