/*
 * Gson body that carries match ids as one nullable string, together with time shift, language and
 * platform.
 */
package app.request

import com.google.gson.annotations.SerializedName

class MatchIdsRequest(
    @field:SerializedName("time_shift")
    private val timeShift: Int,
    @field:SerializedName("lang_id")
    private val langId: Int,
    @field:SerializedName("match_ids")
    private val matchIds: String?,
    @field:SerializedName("platforma")
    private val platform: String
)
