package app.deeplink

import o6.b_2

/**
 * Same fields as DeepLinkRequest plus a related list, which may be null.
 */
class DeepLinkPayload(
    @field:b_2("uid") private val uid: String?,
    @field:b_2("related") private val related: ArrayList<RelatedLink>?,
    @field:b_2("bundle_id") private val bundleId: String,
    @field:b_2("platform") private val platform: String,
    @field:b_2("target_url") private val targetUrl: String?,
    @field:b_2("target_section") private val targetSection: String) {
    /**
     * uri is non-null; time is a Long.
     */
    class RelatedLink(@field:b_2("uri") private val uri: String, @field:b_2("t") private val time: Long)
}
