/*
 * Smallest request body: one platform string under the key platforma.
 */
package app.request

import com.google.gson.annotations.SerializedName

class PlatformRequest(
    @SerializedName("platforma")
    private val platform: String
)
