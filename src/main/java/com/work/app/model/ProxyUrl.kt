/*
 * Proxy address to connect with, its displayed text, and encryption flag.
 */
package com.work.app.model

import java.io.Serializable

data class ProxyUrl(
    val value: String,
    val uiValue: String,
    val isEncrypted: Boolean,
) : Serializable {

}
