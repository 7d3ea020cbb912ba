/*
 * Gson model of one /api/results/ championship: its name and its events, each with its teams,
 * start time and a nested result whose score is one text value.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * One championship of /api/results/ with its finished events.
 */
class ResultsDto(
    @SerializedName("championship_name")
    val championshipName: String? = null,
    @SerializedName("events")
    val events: List<Event>? = null,
) {
    class Event(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("start_time")
        val startTime: String? = null,
        @SerializedName("first_team")
        val firstTeam: String? = null,
        @SerializedName("second_team")
        val secondTeam: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("result")
        val result: Result? = null,
    )

    /**
     * Nested under "result"; an event sent without it has result null, so reading the score needs
     * two null checks.
     */
    class Result(
        @SerializedName("score")
        val score: String? = null,
    )
}
