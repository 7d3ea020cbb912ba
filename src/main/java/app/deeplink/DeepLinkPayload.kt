/*
 * Holds a deep-link payload for Gson, mapping each private field to its JSON key through
 * SerializedName on the backing field; uid, related and target URL may be null.
 */
package app.deeplink

import com.google.gson.annotations.SerializedName

class DeepLinkPayload(
    @field:SerializedName("uid") private val uid: String?,
    @field:SerializedName("related") private val related: ArrayList<RelatedLink>?,
    @field:SerializedName("bundle_id") private val bundleId: String,
    @field:SerializedName("platform") private val platform: String,
    @field:SerializedName("target_url") private val targetUrl: String?,
    @field:SerializedName("target_section") private val targetSection: String) {
    /**
     * Pairs a uri with the Long read from key t.
     */
    class RelatedLink(@field:SerializedName("uri") private val uri: String, @field:SerializedName("t") private val time: Long)
}
