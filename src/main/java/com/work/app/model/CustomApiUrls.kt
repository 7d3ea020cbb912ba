/*
 * Wraps a list of CustomApiUrl entries so it serializes through both kotlinx and Java
 * serialization.
 */
package com.work.app.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomApiUrls(
    val list: List<CustomApiUrl>,
) : java.io.Serializable
