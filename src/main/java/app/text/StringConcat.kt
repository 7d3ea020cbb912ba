package app.text

object StringConcat {
    /**
     * Joins the parts in order with nothing between them.
     */
    fun build(vararg parts: String): String = parts.joinToString("")
}
