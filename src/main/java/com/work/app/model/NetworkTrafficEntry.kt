/*
 * Row types that traffic display lists are built from: labelled lines, two-line blocks,
 * separators, and a per-request header whose status is success, failure or unknown.
 */
package com.work.app.model

sealed class NetworkTrafficEntry {

    data class OneLine(val label: String, val value: String) : NetworkTrafficEntry()

    data class TwoLines(val line1: String, val line2: String) : NetworkTrafficEntry()

    data class Separator(val value: String) : NetworkTrafficEntry()

    data class Header(
        val url: String,
        val code: Int?,
        val time: Long?,
        val method: String,
        val status: Status,
        val message: String?
    ) : NetworkTrafficEntry()

    enum class Status {
        SUCCESS,
        FAILURE,
        UNKNOWN
    }
}
