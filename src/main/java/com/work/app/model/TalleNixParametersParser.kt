/*
 * Turns a query string into a list of entries, each pairing a live flag with a sport and a
 * championship. The string is split on "&" and "=", and keys and values are lowercased. Only the
 * champid, islive and sportid pairs are kept, and they are then read in windows of three. A valid
 * window, whatever its key order, yields an entry and is consumed whole. An invalid window drops
 * only its first pair. Surviving entries become TalleNixParameters.Entry, with the sport built
 * from its id and the championship from ChampionshipFactory.fromId.
 */
package com.work.app.model

import champs.ChampionshipFactory
import com.work.api.model.Sport

object TalleNixParametersParser {

    /**
     * Holds the raw parsed ids before they are converted to domain objects.
     */
    data class Entry(
        val isLive: Boolean,
        val sportId: Int,
        val champId: Long
    )

    fun parseQuery(
        query: String?
    ): List<TalleNixParameters.Entry> {
        /**
         * A null, empty or whitespace-only query yields an empty list.
         */
        if (query == null || query.isBlank()) return emptyList()

        val rawPairs = query.split("&").map { pair ->
            val kv = pair.split("=")
            // Pairs with no "=" or a blank side are dropped. For "a=b=c" the value is "b" and
            // later parts are ignored.
            val key = kv.getOrNull(0)?.takeIf { it.isNotBlank() }
            val value = kv.getOrNull(1)?.takeIf { it.isNotBlank() }
            if (key == null || value == null) {
                null
            } else {
                // Lowercasing makes keys case-insensitive, so "ChampId" matches "champid", and
                // lets "TRUE" parse as a boolean.
                key.lowercase() to value.lowercase()
            }
        }.filterNotNull()

        /**
         * Unknown keys are removed before grouping so they cannot split a triple, and the
         * remaining pairs keep their order.
         */
        val triples = rawPairs.asSequence().filter {
            it.first == "champid" || it.first == "islive" || it.first == "sportid"
        }.toList()

        val parsedEntries = mutableListOf<TalleNixParametersParser.Entry>()
        var remaining = triples

        // Consume parameters in groups of three; on an invalid group, skip one parameter and retry.
        while (remaining.isNotEmpty()) {
            // When fewer than three pairs remain, the leftovers are ignored.
            val candidate = remaining.takeTriple() ?: break
            val entry = candidate.toEntry()
            if (entry == null) {
                // For [champid=x, champid=2, islive=1, sportid=3] the first window fails, one pair
                // is dropped, and [champid=2, islive=1, sportid=3] then parses.
                remaining = remaining.removeFirst()
            } else {
                parsedEntries += entry
                remaining = remaining.removeFirstThree()
            }
        }

        return parsedEntries
            .map { entry ->
                TalleNixParameters.Entry(
                    Sport(entry.sportId, "", null),
                    entry.isLive,
                    ChampionshipFactory.fromId(entry.champId)
                )
            }
    }

    /**
     * Sorting by key gives the alphabetical order champid, islive, sportid, so any permutation
     * passes. A duplicated or missing key, a non-numeric id or an unrecognised flag returns null.
     */
    private fun Triple<Pair<String, String>, Pair<String, String>, Pair<String, String>>.toEntry(): Entry? {
        val sorted = listOf(
            this.first,
            this.second,
            this.third
        ).sortedBy { it.first }

        val champId = sorted[0].takeIf { it.first == "champid" }?.second?.toLongOrNull()
            ?: return null
        val isLive = sorted[1].takeIf { it.first == "islive" }?.second?.maybeBoolean()
            ?: return null
        val sportId = sorted[2].takeIf { it.first == "sportid" }?.second?.toIntOrNull()
            ?: return null

        return Entry(
            isLive = isLive,
            sportId = sportId,
            champId = champId
        )
    }

    /**
     * Accepts "0", "1", "true" or "false" after trimming, in any case; anything else gives null.
     */
    private fun String?.maybeBoolean(): Boolean? {
        if (this == null || this.isBlank()) return null
        return when (this.trim().lowercase()) {
            "0", "false" -> false
            "1", "true" -> true
            else -> null
        }
    }

    private fun <T> List<T>.takeTriple(): Triple<T, T, T>? =
        if (this.size >= 3) {
            Triple(this[0], this[1], this[2])
        } else {
            null
        }

    private fun <T> List<T>.removeFirst(): List<T> =
        if (this.isEmpty()) {
            emptyList()
        } else if (this.size == 1) {
            emptyList()
        } else {
            this.subList(1, this.size)
        }

    /**
     * Skips the whole consumed window and returns empty when three or fewer pairs remain.
     */
    private fun <T> List<T>.removeFirstThree(): List<T> =
        if (this.size <= 3) {
            emptyList()
        } else {
            this.subList(3, this.size)
        }
}
