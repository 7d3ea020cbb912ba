/*
 * Models the three states of loading one match (pending, failed, or loaded with its selection,
 * categories and result), and every state exposes the match id.
 */
package com.work.app.model

import com.work.api.model.CategoryWrapper
import com.work.api.model.MatchResult
import java.io.Serializable

sealed class CurrentMatchData : Serializable {
    abstract val matchId: Long

    data class Loading(override val matchId: Long) : CurrentMatchData()
    data class Error(
        val throwable: Throwable,
        override val matchId: Long
    ) : CurrentMatchData()

    data class Success(
        val match: CurrentMatchMetaData.MatchSelection,
        val categories: List<CategoryWrapper>,
        val matchResult: MatchResult
    ) : CurrentMatchData() {
        /**
         * Taken from the linked match when the selection is linked, else from the base match.
         */
        override val matchId: Long = match.preferableMatch.id
    }
}
