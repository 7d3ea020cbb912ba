/*
 * Gson body for one match, sent under the key matchid, with an optional sport_id; only_res_db is
 * fixed at 1 in the class body, so callers cannot change it.
 */
package app.request

import com.google.gson.annotations.SerializedName

class MatchResultRequest(
    @field:SerializedName("matchid")
    private val matchId: Long,
    @field:SerializedName("sport_id")
    private val sportId: Int?,
    @field:SerializedName("platforma")
    private val platform: String,
    @field:SerializedName("time_shift")
    private val timeShift: Int,
    @field:SerializedName("lang_id")
    private val langId: Int
) {
    @SerializedName("only_res_db")
    private val onlyResDb = 1
}
