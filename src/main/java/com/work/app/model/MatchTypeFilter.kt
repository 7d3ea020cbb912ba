/*
 * Two filter choices for selecting matches, ALL and ONLY_LIVE.
 */
package com.work.app.model

enum class MatchTypeFilter {
    ALL,
    ONLY_LIVE,
}
