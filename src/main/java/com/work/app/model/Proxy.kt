/*
 * Pairs an optional proxy address with an on/off flag.
 */
package com.work.app.model

import java.io.Serializable

data class Proxy(
    val url: ProxyUrl?,
    val isEnabled: Boolean,
) : Serializable
