package app.jschecker.request

import com.google.gson.annotations.SerializedName

/**
 * Body of POST <base>report: the check params and the visited URLs.
 */
data class JsReportRequest(
    @SerializedName("params") val params: JsCheckRequest,
    @SerializedName("entries") val entries: List<Entry>
) {
    data class Entry(
        @SerializedName("url") val url: String,
        @SerializedName("timestamp") val timestamp: Long
    )
}
