/*
 * Pairs one match with text entries, each flagged as main or not.
 */
package com.work.api.model

import java.io.Serializable

data class MatchResult(
    val match: Match,
    val entries: List<Entry>
) : Serializable {

    data class Entry(
        val text: String,
        val isMain: Boolean
    ) : Serializable
}
