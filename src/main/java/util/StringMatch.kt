package util

/**
 * True when values holds this string, ignoring case.
 */
fun String.containsIgnoreCase(values: List<String>): Boolean = values.any { it.equals(this, ignoreCase = true) }
