package app.deeplink

import o6.b_2

/**
 * uid and targetUrl may be null; the other fields are non-null.
 */
class DeepLinkRequest(
    @field:b_2("uid") private val uid: String?,
    @field:b_2("bundle_id") private val bundleId: String,
    @field:b_2("platform") private val platform: String,
    @field:b_2("target_url") private val targetUrl: String?,
    @field:b_2("target_section") private val targetSection: String
)
