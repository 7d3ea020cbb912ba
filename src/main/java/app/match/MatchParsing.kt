/*
 * Scans named entries in order and returns the two sides of the first regex match split at the
 * colon, or null when none yields two non-blank sides.
 */
package app.match

import app.response.MatchResultDto as MatchItem
import java.util.regex.Pattern

/**
 * Находит первое вхождение в текстах, соответствующее паттерну, возвращает (pair1, pair2).
 */
fun findPair(pattern: String, texts: List<MatchItem>): Pair<String, String>? {
    val regex = Pattern.compile(pattern)
    texts.forEach { item ->
        item.entryName?.takeIf { it.isNotBlank() }?.let { text ->
            val match = regex.matcher(" ${item.entryName} ")
            if (match.find()) {
                // For a match "(2:1)", pair1 is "2" and pair2 is "1"; a blank side moves on to the
                // next item.
                val matched = match.group(0)?.split(":")
                val pair1 = matched?.getOrNull(0)?.replace("(", "")?.trim()?.takeIf { it.isNotBlank() }
                val pair2 = matched?.getOrNull(1)?.replace(")", "")?.trim()?.takeIf { it.isNotBlank() }
                if (pair1 != null && pair2 != null) return Pair(pair1, pair2)
            }
        }
    }
    return null
}
