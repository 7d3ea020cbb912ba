/*
 * Gson body with a nullable time, a live int, platform and language, but no time shift.
 */
package app.request

import com.google.gson.annotations.SerializedName

class TimeRequest(
    @field:SerializedName("time")
    private val time: Int?,
    @field:SerializedName("live")
    private val live: Int,
    @field:SerializedName("platforma")
    private val platform: String,
    @field:SerializedName("lang_id")
    private val langId: Int
)
