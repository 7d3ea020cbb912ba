package diagnostics

/**
 * Text of a throwable and its causes, one line each: the class name, then the message when there
 * is one. Each line ends with a newline.
 */
object ErrorChain {

    fun describe(throwable: Throwable): String {
        val text = StringBuilder()
        var current: Throwable? = throwable
        while (current != null) {
            text.append(current.javaClass.name)
            current.message?.let { text.append(": ").append(it) }
            text.append('\n')
            current = current.cause
        }
        return text.toString()
    }
}
