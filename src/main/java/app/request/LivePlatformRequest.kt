/*
 * Gson body pairing a platform string with a Boolean live flag.
 */
package app.request

import com.google.gson.annotations.SerializedName

class LivePlatformRequest(
    @SerializedName("platform")
    private val platform: String,
    @SerializedName("live")
    private val live: Boolean
)
