/*
 * Request parameters; uid and targetUrl may be null, and the other fields are required.
 */
package com.work.jscheckerapi.model

import java.io.Serializable

data class Params(
    val uid: String?,
    val bundleId: String,
    val platform: String,
    val targetUrl: String?,
    val targetSection: String
) : Serializable
