package util

/**
 * Null-safe emptiness checks and splitting for texts read from servers, pages and links.
 */
object StringUtils {

    /** True for null or a text of length 0. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

    /** True for null or a text made only of whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** Splits text at every occurrence of any of the delimiters. */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
}
