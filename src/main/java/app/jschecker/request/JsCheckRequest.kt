package app.jschecker.request

import com.google.gson.annotations.SerializedName

/**
 * Body of POST <base>, and the params of a report.
 */
data class JsCheckRequest(
    @SerializedName("uid") val uid: String?,
    @SerializedName("bundle_id") val bundleId: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("target_url") val targetUrl: String?,
    @SerializedName("target_section") val targetSection: String
)
