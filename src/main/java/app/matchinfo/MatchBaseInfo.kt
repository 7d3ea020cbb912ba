package app.matchinfo

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.headertab.HeaderTabTimelineFragment

/**
 * The page the match header shows under its timeline tab: the match's sport and bet radar id,
 * handed to a HeaderTabTimelineFragment as its arguments.
 */
class MatchBaseInfo(val sportId: Int, val betRadarId: Long) {

    /**
     * Differs for each sport and bet radar id, so the header replaces its child fragment only
     * when one of them changes.
     */
    val tag: String get() = "${sportId}_$betRadarId"

    fun createFragment(): Fragment = HeaderTabTimelineFragment().apply {
        arguments = bundleOf("sport_id" to sportId, "bet_radar_id" to betRadarId)
    }
}
