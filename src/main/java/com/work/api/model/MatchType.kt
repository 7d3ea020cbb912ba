/*
 * Three match kinds; the isLive extension treats only LIVE as live.
 */
package com.work.api.model

enum class MatchType {
    LINE, LIVE, RESULTS
}
