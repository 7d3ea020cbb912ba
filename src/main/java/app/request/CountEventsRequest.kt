/*
 * Gson request body with time, live, sport_id, platforma and lang_id as plain values; count_events
 * is its only nullable field and can be passed as null.
 */
package app.request

import com.google.gson.annotations.SerializedName

class CountEventsRequest(
    @field:SerializedName("time")
    private val time: Int,
    @field:SerializedName("live")
    private val live: Int,
    @field:SerializedName("sport_id")
    private val sportId: Int,
    @field:SerializedName("platforma")
    private val platform: String,
    @field:SerializedName("lang_id")
    private val langId: Int,
    @field:SerializedName("count_events")
    private val countEvents: Int?
)
