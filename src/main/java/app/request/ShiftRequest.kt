/*
 * Gson body with platform, time shift and language id, all of them private.
 */
package app.request

import com.google.gson.annotations.SerializedName

class ShiftRequest(
    @SerializedName("platforma")
    private val platform: String,
    @SerializedName("time_shift")
    private val timeShift: Int,
    @SerializedName("lang_id")
    private val langId: Int
)
