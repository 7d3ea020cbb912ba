/*
 * Gson model of the check answer in which every field is nullable, so missing JSON keys arrive as
 * null and the caller supplies defaults.
 */
package app.jschecker.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST <base>: {"need_to_log", "restrictions":[{"regex","redirect_url","redirect_html"}]}.
 */
data class JsCheckResponse(
    @SerializedName("need_to_log") val needToLog: Boolean?,
    @SerializedName("restrictions") val restrictions: List<Restriction>?
) {
    /**
     * JsCheckerApiImpl skips any restriction whose regex is null.
     */
    data class Restriction(
        @SerializedName("regex") val regex: String?,
        @SerializedName("redirect_url") val redirectUrl: String?,
        @SerializedName("redirect_html") val redirectHtml: String?
    )
}
