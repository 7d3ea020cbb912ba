package app.util

/**
 * A read-only list holding just the given element.
 */
fun <T> toList(element: T): List<T> = listOf(element)
