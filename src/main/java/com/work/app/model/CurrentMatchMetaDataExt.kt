/*
 * Recovers the base match from either kind of selection, even when the linked match is preferred.
 */
package com.work.app.model

import com.work.api.model.Match

val CurrentMatchMetaData.MatchSelection.baseMatch: Match
    get() = when (this) {
        is CurrentMatchMetaData.MatchSelection.Base -> match
        is CurrentMatchMetaData.MatchSelection.Linked -> baseMatch
    }
