/*
 * Turns a color string into #AARRGGBB form, keeping the case of the letters, or returns null.
 */
package app.media

object HexColors {
    val hexDigits = setOf('0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f','A','B','C','D','E','F')
    fun normalizeHex(raw: String?): String? {
        val s = raw?.trim() ?: return null
        if (s.isBlank()) return null
        val hex = s.removePrefix("#")
        if (!hexDigits.containsAll(hex.toSet())) return null
        // Six digits gain an opaque FF alpha, so " #1a2B3c " becomes "#FF1a2B3c". Eight digits
        // pass through unchanged.
        return when (hex.length) {
            6 -> "#FF$hex"
            8 -> "#$hex"
            else -> null
        }
    }
}
