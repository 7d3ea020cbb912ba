/*
 * Parses the string as a Long (null or unparsable text gives 0), subtracts the offset times 60,
 * then multiplies by 1000.
 */
package app.duration

import java.util.regex.Pattern

object DurationParser {

    private val digits = Pattern.compile("[0-9]")

    fun toMillisOffset(timezoneOffsetInSeconds: Int, timeString: String?): Long {
        val l = timeString?.toLongOrNull() ?: 0L
        val parsedOffset = l - timezoneOffsetInSeconds * 60
        return parsedOffset*1000
    }
}
