package app.duration

/**
 * This value is the time shift in minutes; see DurationParser.toMillisOffset.
 */
fun Int.toMillisOffset(timeString: String?): Long = DurationParser.toMillisOffset(this, timeString)
