package format

/**
 * The server's match comment as the match header shows it: trimmed, with each run of whitespace
 * (line breaks included) as one space, so "  2nd  half\n" gives "2nd half".
 */
object CommentFormatter {
    private val whitespace = Regex("\\s+")

    fun format(comment: String): String = comment.trim().replace(whitespace, " ")
}
