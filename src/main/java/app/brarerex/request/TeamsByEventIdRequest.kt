/*
 * Gson writes the wrapper and its one event_id field under the annotated names.
 */
package app.brarerex.request

import com.google.gson.annotations.SerializedName

/**
 * Body of POST by_event_id: {"params":{"event_id":"sr:sport_event:<id>"}}.
 */
data class TeamsByEventIdRequest(
    @SerializedName("params") val params: Params
) {
    data class Params(
        @SerializedName("event_id") val eventId: String
    )
}
