package app.parsing

/**
 * Reads a remote flag given as text: only "true" (any case) counts as true.
 */
object BooleanParser {
    fun isTrue(value: String?): Boolean = value.equals("true", ignoreCase = true)
}
