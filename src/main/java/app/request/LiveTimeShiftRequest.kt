/*
 * Gson body with platform, time shift and language, and live fixed at 1 for every instance.
 */
package app.request

import com.google.gson.annotations.SerializedName

class LiveTimeShiftRequest(
    @field:SerializedName("platforma")
    private val platform: String,
    @field:SerializedName("time_shift")
    val timeShift: Int,
    @field:SerializedName("lang_id")
    private val langId: Int
) {
    @SerializedName("live")
    private val live = 1
}
