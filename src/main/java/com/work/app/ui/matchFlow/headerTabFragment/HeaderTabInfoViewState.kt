/*
 * Immutable view state for the header tab, made of four sections: line, loading, outright and
 * scored. Each class writes equals, hashCode and toString by hand over its constructor properties,
 * so two states built from equal values compare equal and hash alike. The derived hasTeams fields
 * are left out of all three. Each nested class has a DEFAULT whose isRootVisible is false, and
 * each state built by the factory has exactly one section whose root is visible.
 */
package com.work.app.ui.matchFlow.headerTabFragment

import com.work.app.model.Defaults
import com.work.app.model.BrareRexUI
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper

class HeaderTabInfoViewState(
    val lineState: LineState,
    val loadingState: LoadingState,
    val outrightState: OutrightState,
    val withScoreState: WithScoreState
) {
    /**
     * Two states are equal only when all four sub-states are equal by their own equals methods.
     * The identity check at the top only short-circuits the case where both sides are the same
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderTabInfoViewState) return false
        if (lineState != other.lineState) return false
        if (loadingState != other.loadingState) return false
        if (outrightState != other.outrightState) return false
        if (withScoreState != other.withScoreState) return false
        return true
    }
    /**
     * Combines the four sub-state hashes in the same order that equals compares them, using a
     * multiply-by-31 step. Int overflow wraps silently, which does no harm for hashing, and equal
     * states always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = lineState.hashCode()
        result = 31 * result + loadingState.hashCode()
        result = 31 * result + outrightState.hashCode()
        result = 31 * result + withScoreState.hashCode()
        return result
    }
    /**
     * Nests the toString output of each sub-state, so a whole state prints as one line.
     */
    override fun toString(): String {
        return "HeaderTabInfoViewState(lineState=$lineState, loadingState=$loadingState, outrightState=$outrightState, withScoreState=$withScoreState)"
    }
    /**
     * Header section for a match shown without a score: the championship name, both team names and
     * a status text.
     */
    class LineState(
        val brareRexUI: BrareRexUI,
        val isRootVisible: Boolean,
        val champNameText: String,
        val team1NameText: String,
        val team2NameText: String,
        val matchStatusText: TextWrapper
    ) {
        /**
         * This is true when at least one team logo is present and false only when both are null.
         * It is derived from brareRexUI, so it is left out of equals, hashCode and toString.
         */
        val hasTeams: Boolean = this.brareRexUI.team1 != null || this.brareRexUI.team2 != null
        /**
         * Compares all six constructor properties. For brareRexUI and matchStatusText, the result
         * depends on the equals method of their own types.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LineState) return false
            if (brareRexUI != other.brareRexUI) return false
            if (isRootVisible != other.isRootVisible) return false
            if (champNameText != other.champNameText) return false
            if (team1NameText != other.team1NameText) return false
            if (team2NameText != other.team2NameText) return false
            if (matchStatusText != other.matchStatusText) return false
            return true
        }
        /**
         * Uses the same property order as equals. Each Boolean adds its JVM hash, which is 1231
         * for true and 1237 for false.
         */
        override fun hashCode(): Int {
            var result = brareRexUI.hashCode()
            result = 31 * result + isRootVisible.hashCode()
            result = 31 * result + champNameText.hashCode()
            result = 31 * result + team1NameText.hashCode()
            result = 31 * result + team2NameText.hashCode()
            result = 31 * result + matchStatusText.hashCode()
            return result
        }
        override fun toString(): String {
            return "LineState(brareRexUI=$brareRexUI, isRootVisible=$isRootVisible, champNameText=$champNameText, team1NameText=$team1NameText, team2NameText=$team2NameText, matchStatusText=$matchStatusText)"
        }
        companion object {
            /**
             * Hidden placeholder with empty texts, EmptyTextWrapper as the status and
             * Defaults.brareRexUI. It keeps lineState non-null when the line layout does not
             * apply.
             */
            val DEFAULT = LineState(Defaults.brareRexUI, false, "", "", "", EmptyTextWrapper)
        }
    }
    /**
     * Holds only the flag that says whether the loading section is shown.
     */
    class LoadingState(
        val isRootVisible: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadingState) return false
            if (isRootVisible != other.isRootVisible) return false
            return true
        }
        /**
         * With one field, the hash is that Boolean's hash, so LoadingState(true) hashes to 1231.
         */
        override fun hashCode(): Int {
            var result = isRootVisible.hashCode()
            return result
        }
        override fun toString(): String {
            return "LoadingState(isRootVisible=$isRootVisible)"
        }
        companion object {
            /**
             * Hidden loading section. The factory's starting viewState uses LoadingState(true)
             * instead.
             */
            val DEFAULT = LoadingState(false)
        }
    }
    /**
     * Header section for an outright, with no team names. createFromMatch passes an empty dateText
     * here.
     */
    class OutrightState(
        val dateText: String,
        val isRootVisible: Boolean,
        val champNameText: String,
        val matchStatusText: TextWrapper,
        val outrightNameText: String
    ) {
        /**
         * Compares all five constructor properties. matchStatusText uses the equals method of its
         * own type.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OutrightState) return false
            if (dateText != other.dateText) return false
            if (isRootVisible != other.isRootVisible) return false
            if (champNameText != other.champNameText) return false
            if (matchStatusText != other.matchStatusText) return false
            if (outrightNameText != other.outrightNameText) return false
            return true
        }
        override fun hashCode(): Int {
            var result = dateText.hashCode()
            result = 31 * result + isRootVisible.hashCode()
            result = 31 * result + champNameText.hashCode()
            result = 31 * result + matchStatusText.hashCode()
            result = 31 * result + outrightNameText.hashCode()
            return result
        }
        override fun toString(): String {
            return "OutrightState(dateText=$dateText, isRootVisible=$isRootVisible, champNameText=$champNameText, matchStatusText=$matchStatusText, outrightNameText=$outrightNameText)"
        }
        companion object {
            val DEFAULT = OutrightState("", false, "", EmptyTextWrapper, "")
        }
    }
    /**
     * Scored header section. The score is a non-null pair, and when createWithScoreState builds
     * it, a null score becomes dashes.
     */
    class WithScoreState(
        val score: Pair<String, String>,
        val brareRexUI: BrareRexUI,
        val champNameText: String,
        val team1NameText: String,
        val team2NameText: String,
        val isRootVisible: Boolean,
        val sportIconResId: Int,
        val isScoreVisible: Boolean,
        val matchStatusText: TextWrapper,
        val isSubmissionsVisible: Boolean,
        val isTeam1SubmissionVisible: Boolean,
        val isTeam2SubmissionVisible: Boolean
    ) {
        /**
         * Computed once at construction in the same way as in LineState: it is true when
         * brareRexUI.team1 or brareRexUI.team2 is non-null. It is not part of equals, hashCode or
         * toString.
         */
        val hasTeams: Boolean = this.brareRexUI.team1 != null || this.brareRexUI.team2 != null
        /**
         * Compares all twelve constructor properties. The score Pair is compared by its two parts.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithScoreState) return false
            if (score != other.score) return false
            if (brareRexUI != other.brareRexUI) return false
            if (champNameText != other.champNameText) return false
            if (team1NameText != other.team1NameText) return false
            if (team2NameText != other.team2NameText) return false
            if (isRootVisible != other.isRootVisible) return false
            if (sportIconResId != other.sportIconResId) return false
            if (isScoreVisible != other.isScoreVisible) return false
            if (matchStatusText != other.matchStatusText) return false
            if (isSubmissionsVisible != other.isSubmissionsVisible) return false
            if (isTeam1SubmissionVisible != other.isTeam1SubmissionVisible) return false
            if (isTeam2SubmissionVisible != other.isTeam2SubmissionVisible) return false
            return true
        }
        /**
         * sportIconResId is added as its raw Int value, while the Booleans add their JVM hashes.
         * The order matches equals.
         */
        override fun hashCode(): Int {
            var result = score.hashCode()
            result = 31 * result + brareRexUI.hashCode()
            result = 31 * result + champNameText.hashCode()
            result = 31 * result + team1NameText.hashCode()
            result = 31 * result + team2NameText.hashCode()
            result = 31 * result + isRootVisible.hashCode()
            result = 31 * result + sportIconResId
            result = 31 * result + isScoreVisible.hashCode()
            result = 31 * result + matchStatusText.hashCode()
            result = 31 * result + isSubmissionsVisible.hashCode()
            result = 31 * result + isTeam1SubmissionVisible.hashCode()
            result = 31 * result + isTeam2SubmissionVisible.hashCode()
            return result
        }
        override fun toString(): String {
            return "WithScoreState(score=$score, brareRexUI=$brareRexUI, champNameText=$champNameText, team1NameText=$team1NameText, team2NameText=$team2NameText, isRootVisible=$isRootVisible, sportIconResId=$sportIconResId, isScoreVisible=$isScoreVisible, matchStatusText=$matchStatusText, isSubmissionsVisible=$isSubmissionsVisible, isTeam1SubmissionVisible=$isTeam1SubmissionVisible, isTeam2SubmissionVisible=$isTeam2SubmissionVisible)"
        }
        companion object {
            /**
             * Hidden placeholder with an empty score pair, icon id 0, empty texts and every
             * visibility flag set to false.
             */
            val DEFAULT: WithScoreState = WithScoreState(
                score = Pair("", ""),
                brareRexUI = Defaults.brareRexUI,
                champNameText = "",
                team1NameText = "",
                team2NameText = "",
                isRootVisible = false,
                sportIconResId = 0,
                isScoreVisible = false,
                matchStatusText = EmptyTextWrapper,
                isSubmissionsVisible = false,
                isTeam1SubmissionVisible = false,
                isTeam2SubmissionVisible = false
            )
        }
    }
}
