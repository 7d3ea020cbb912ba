/*
 * Carries the deep-link fields except the related list, under the same JSON keys; uid and target
 * URL may be null.
 */
package app.deeplink

import com.google.gson.annotations.SerializedName

class DeepLinkRequest(
    @field:SerializedName("uid") private val uid: String?,
    @field:SerializedName("bundle_id") private val bundleId: String,
    @field:SerializedName("platform") private val platform: String,
    @field:SerializedName("target_url") private val targetUrl: String?,
    @field:SerializedName("target_section") private val targetSection: String
)
