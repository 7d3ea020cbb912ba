/*
 * Same fields as the event detail body plus a nullable time; with Gson's default settings a null
 * time is left out of the JSON, and timeShift stays publicly readable.
 */
package app.request

import com.google.gson.annotations.SerializedName

class EventFilterRequest(
    @field:SerializedName("time")
    private val time: Int?,
    @field:SerializedName("live")
    private val live: Int,
    @field:SerializedName("sport_id")
    private val sportId: Int,
    @field:SerializedName("id")
    private val id: Long,
    @field:SerializedName("platforma")
    private val platform: String,
    @field:SerializedName("time_shift")
    val timeShift: Int,
    @field:SerializedName("lang_id")
    private val langId: Int
)
