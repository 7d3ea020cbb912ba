/*
 * Gson request body with a language id, a Long betRadarId and a platform, sent under the key
 * platform.
 */
package app.request

import com.google.gson.annotations.SerializedName

class BetRadarRequest(
    @field:SerializedName("langId")
    private val langId: Int,
    @field:SerializedName("betRadarId")
    private val betRadarId: Long,
    @field:SerializedName("platform")
    private val platform: String
)
