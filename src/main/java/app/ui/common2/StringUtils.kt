/*
 * Holds compiled regex patterns, a zero default value, and small helpers for checking membership
 * and adding a trailing slash.
 */
package app.ui.common2

import java.util.regex.Pattern

private val digitsPattern = Pattern.compile("[0-9]+")
private val complexPasswordPattern = Pattern.compile("(?=[^a-z]*[a-z])(?=[^0-9]*[0-9])(?=[^A-Z]*[A-Z]).{6,}")
private val nonCyrillicPattern = Pattern.compile("[^а-яА-Я]{6,32}")

val defaultValue: Int = 0

@Suppress("unchecked_cast")
fun <T> T.containsAny(vararg items: T): Boolean = this != null && items.any { it == this }

/**
 * A null receiver gives "/", "a" gives "a/", and "a/" stays as it is.
 */
fun String?.appendSlash(): String = this?.let {
    return if (endsWith('/')) this else "$this/"
} ?: "/"
