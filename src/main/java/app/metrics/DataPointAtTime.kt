package app.metrics

/** A single data point measured at a specific [time]. */
class DataPointAtTime {
    /** The time the data point was recorded. */
    var time: Long = 0

    /** The value at [time]. */
    var dataPoint: Float = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DataPointAtTime) {
            return false
        }
        if (time != other.time) {
            return false
        }
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return dataPoint.compareTo(other.dataPoint) == 0
    }

    override fun hashCode(): Int {
        return time.hashCode() * 31 + dataPoint.hashCode()
    }

    override fun toString(): String {
        return "DataPointAtTime(time=$time, dataPoint=$dataPoint)"
    }
}
