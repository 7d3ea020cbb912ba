package app.padding

object StringPadding {
    /**
     * Puts the padding in front of the number, e.g. pad(7, "0") gives "07".
     */
    @JvmStatic
    fun pad(value: Long, padding: String): String = padding + value
}
