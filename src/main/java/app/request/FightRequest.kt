/*
 * Gson body with a language id, a Long match id and a platform; type is set in the class body, so
 * every instance serializes it as fight.
 */
package app.request

import com.google.gson.annotations.SerializedName

class FightRequest(
    @field:SerializedName("lang_id")
    private val langId: Int,
    @field:SerializedName("match_id")
    private val matchId: Long,
    @field:SerializedName("platforma")
    private val platform: String
) {
    @SerializedName("type")
    private val type = "fight"
}
