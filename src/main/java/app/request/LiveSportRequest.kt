/*
 * Gson body for one sport with time shift, platform and language; live is fixed at 1 in the class
 * body, so every instance sends it.
 */
package app.request

import com.google.gson.annotations.SerializedName

class LiveSportRequest(
    @field:SerializedName("sport_id")
    private val sportId: Int,
    @field:SerializedName("time_shift")
    val timeShift: Int,
    @field:SerializedName("platforma")
    private val platform: String,
    @field:SerializedName("lang_id")
    private val langId: Int
) {
    @SerializedName("live")
    private val live = 1
}
