/*
 * Holds an optional match selection, which is either a single base match or a base match paired
 * with a linked one.
 */
package com.work.app.model

import com.work.api.model.Match
import java.io.Serializable

data class CurrentMatchMetaData(
    val match: MatchSelection?
) : Serializable {
    sealed class MatchSelection : Serializable {
        abstract val preferableMatch: Match

        data class Base(val match: Match) : MatchSelection() {
            override val preferableMatch: Match = match
        }

        data class Linked(val baseMatch: Match, val linkedMatch: Match) : MatchSelection() {
            /**
             * A linked selection prefers the linked match over its base.
             */
            override val preferableMatch: Match = linkedMatch
        }
    }

}
