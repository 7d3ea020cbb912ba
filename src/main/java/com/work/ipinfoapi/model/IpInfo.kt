/*
 * Holds an IP lookup: address, country code, timestamp and source JSON.
 */
package com.work.ipinfoapi.model

import java.io.Serializable

data class IpInfo(
    val ip: String,
    val timestamp: Long,
    val sourceJson: String,
    val countryCode: String
) : Serializable {
}
