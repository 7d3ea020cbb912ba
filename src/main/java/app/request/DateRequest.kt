/*
 * Gson body keyed by date, id, platforma, time_shift and lang_id; date may be null, and timeShift
 * is public so callers can read it back.
 */
package app.request

import com.google.gson.annotations.SerializedName

class DateRequest(
    @field:SerializedName("date")
    private val date: String?,
    @field:SerializedName("id")
    private val id: Int,
    @field:SerializedName("platforma")
    private val platform: String,
    @field:SerializedName("time_shift")
    val timeShift: Int,
    @field:SerializedName("lang_id")
    private val langId: Int
)
