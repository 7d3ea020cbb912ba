/*
 * A text buffer that is both Appendable and CharSequence and holds its text in a public
 * StringBuilder field. Reads and appends act on that builder directly. removeRange and insertAt
 * instead build a new StringBuilder and swap it in, so any reference to the old buffer stops
 * seeing later edits.
 */
package text

class TextBuilder : Appendable, CharSequence {

    @JvmField
    var buffer: StringBuilder

    constructor(charSequence: CharSequence) {
        buffer = StringBuilder(charSequence)
    }

    constructor() {
        buffer = StringBuilder()
    }

    constructor(capacity: Int) : this() {
        buffer.ensureCapacity(capacity)
    }

    /**
     * Throws if endIndex comes before startIndex, and an empty range copies the text unchanged.
     * Otherwise it joins the text before startIndex to the text from endIndex on, so "abcdef" with
     * 1 and 3 becomes "adef".
     */
    fun removeRange(startIndex: Int, endIndex: Int) {
        val b = buffer
        val s = if (endIndex < startIndex) {
            throw IndexOutOfBoundsException("End index ($endIndex) is less than start index ($startIndex).")
        } else if (endIndex == startIndex) {
            b.subSequence(0, b.length)
        } else {
            val capacity = b.length - (endIndex - startIndex)
            StringBuilder(capacity)
                .apply {
                    append(b, 0, startIndex)
                    append(b, endIndex, b.length)
                }
        }
        buffer = StringBuilder(s)
    }

    /**
     * Returns the underlying StringBuilder, not this TextBuilder, so chained calls append to the
     * builder directly.
     */
    override fun append(c: Char): Appendable {
        val d = buffer.append(c)
        buffer = d
        return d
    }

    // Inserts [value] at [index].
    fun insertAt(index: Int, value: String) {
        val s = buffer
        val z = s.replaceRange(index, index, value)
        buffer = StringBuilder(z)
    }

    override operator fun get(index: Int): Char {
        return buffer[index]
    }

    override val length: Int
        get() = buffer.length

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return buffer.subSequence(startIndex, endIndex)
    }

    override fun toString(): String {
        return buffer.toString()
    }

    override fun append(csq: CharSequence?): Appendable {
        val d = buffer.append(csq)
        buffer = d
        return d
    }

    override fun append(csq: CharSequence?, start: Int, end: Int): Appendable {
        val d = buffer.append(csq, start, end)
        buffer = d
        return d
    }

}
