/*
 * Gson writes one params object holding event_name and sport_name under the annotated names.
 */
package app.brarerex.request

import com.google.gson.annotations.SerializedName

/**
 * Body of POST by_event_name: {"params":{"event_name","sport_name"}}.
 */
data class TeamsByEventNameRequest(
    @SerializedName("params") val params: Params
) {
    data class Params(
        @SerializedName("event_name") val eventName: String,
        @SerializedName("sport_name") val sportName: String
    )
}
