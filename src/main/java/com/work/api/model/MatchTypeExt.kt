/*
 * Returns true for LIVE only; LINE and RESULTS give false.
 */
package com.work.api.model

/**
 * The when expression must be exhaustive, so a new MatchType will not compile until it is handled
 * here.
 */
fun MatchType.isLive(): Boolean =
    when (this) {
        MatchType.LINE,
        MatchType.RESULTS -> false
        MatchType.LIVE -> true
    }
