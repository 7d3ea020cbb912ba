package app.util

/**
 * Reads a server flag given as text: "1" or "true" (any case) is true, anything else false.
 */
object BoolParser {
    fun parse(value: String?): Boolean = value == "1" || value.equals("true", ignoreCase = true)
}
