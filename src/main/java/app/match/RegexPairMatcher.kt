/*
 * Finds the first match of a caller-given pattern in the input, padded with a space on each side,
 * and splits it at ":". "(" is removed from the first side and ")" from the second, so "(3:1)"
 * gives ("3", "1"). Null, blank or one-sided matches give null. The pattern is compiled on every
 * call.
 */
package app.match

import java.util.regex.Pattern

internal object RegexPairMatcher {

    fun findGroupPair(input: String?, patternStr: String): Pair<String, String>? {
        val pattern = Pattern.compile(patternStr)

        return when {
            input.isNullOrBlank() -> null
            else -> {
                val matcher = pattern.matcher(" $input ")
                if (matcher.find()) {
                    matcher.group()?.let { group ->
                        val parts = group.split(":")
                        val first = parts.getOrNull(0)?.replace("(", "")?.trim()?.takeIf { it.isNotBlank() }
                        val second = parts.getOrNull(1)?.replace(")", "")?.trim()?.takeIf { it.isNotBlank() }

                        if (first != null && second != null) {
                            Pair(first, second)
                        } else null
                    }
                } else null
            }
        }
    }
}
