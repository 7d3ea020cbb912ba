package app.response

import com.google.gson.annotations.SerializedName

/**
 * The bet-radar ids that have a timeline.
 */
class TimelineIdsDto(
    @SerializedName("ids")
    private val ids: List<Long>? = null,
) {
    fun ids(): List<Long>? = ids
}
