/*
 * Toolbar state for a match screen: sport name, an alpha flag, and team names with an optional
 * score pair.
 */
package app.match2

import java.io.Serializable

data class MatchToolbarViewState(
    val sportName: String,
    val isAlphaFixed: Boolean,
    val namesAndScoreViewState: NamesAndScoreViewState
) {
    data class NamesAndScoreViewState(
        val score: Pair<String, String>?,
        val team1Name: String,
        val team2Name: String,
    ) : Serializable {
        /**
         * A null score with blank names stands for no match data yet.
         */
        companion object {
            @JvmField
            val EMPTY = NamesAndScoreViewState(
                score = null,
                team1Name = "",
                team2Name = ""
            )
        }
    }

    /**
     * Starting state, reusing the shared empty names-and-score value.
     */
    companion object {
        @JvmField
        val DEFAULT = MatchToolbarViewState(
            sportName = "",
            isAlphaFixed = false,
            namesAndScoreViewState = NamesAndScoreViewState.EMPTY
        )
    }
}
