package formatting

/**
 * Places digits into a phone mask, where 'X' marks a digit position.
 */
object PhoneFormatter {

    /**
     * Mask literals are written only while digits remain, so "7999" with "+X (XXX) XXX" gives
     * "+7 (999". Digits past the mask are appended as they are.
     */
    fun format(digits: String, mask: String): String {
        val result = StringBuilder()
        var digitIndex = 0
        for (maskChar in mask) {
            if (digitIndex >= digits.length) break
            if (maskChar == 'X') {
                result.append(digits[digitIndex++])
            } else {
                result.append(maskChar)
            }
        }
        if (digitIndex < digits.length) result.append(digits, digitIndex, digits.length)
        return result.toString()
    }
}
