/*
 * Models favourite-match loading as success, loading or error states, each carrying a timestamp.
 */
package com.work.app.model

/**
 * count equals entries.size for Success and is 0 for the other states.
 */
sealed class FavoriteMatches private constructor(val count: Int) {

    abstract val timestamp: Long

    data class Entry(val matchId: Long)

    data class Success(val entries: List<Entry>, override val timestamp: Long) : FavoriteMatches(entries.size)

    data class Loading(override val timestamp: Long) : FavoriteMatches(0)

    data class Error(val throwable: Throwable, override val timestamp: Long) : FavoriteMatches(0)
}
