/*
 * Gson model of one match timeline: the home and away teams, and the events as a list kept in
 * server order. Every field is private and read only through accessors. An event names its side
 * only through its raw team text, next to its players and its score.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * The timeline of one match: both teams and the events in the order the server sends them.
 */
class TimelineEventsDto(
    @SerializedName("home")
    private val home: Team? = null,
    @SerializedName("away")
    private val away: Team? = null,
    @SerializedName("events")
    private val events: List<Event>? = null,
) {
    fun home(): Team? = home
    fun away(): Team? = away
    fun events(): List<Event>? = events

    class Team(
        @SerializedName("id")
        private val id: String? = null,
        @SerializedName("name")
        private val name: String? = null,
    ) {
        fun id(): String? = id
        fun name(): String? = name
    }

    class Event(
        @SerializedName("id")
        private val id: String? = null,
        @SerializedName("type")
        private val type: String? = null,
        @SerializedName("minute")
        private val minute: String? = null,
        @SerializedName("addedTime")
        private val addedTime: String? = null,
        @SerializedName("players")
        private val players: List<Player>? = null,
        @SerializedName("score")
        private val score: Score? = null,
        @SerializedName("team")
        private val team: String? = null,
    ) {
        fun id(): String? = id
        fun type(): String? = type
        fun minute(): String? = minute
        /**
         * minute and addedTime stay separate texts; nothing here combines them into one time.
         */
        fun addedTime(): String? = addedTime
        fun players(): List<Player>? = players
        /**
         * Null when the event has no "score" object.
         */
        fun score(): Score? = score
        /**
         * The raw "team" text; this class does not resolve it to home or away.
         */
        fun team(): String? = team
    }

    /**
     * A player of one event; type is kept as the server's text.
     */
    class Player(
        @SerializedName("id")
        private val id: String? = null,
        @SerializedName("name")
        private val name: String? = null,
        @SerializedName("type")
        private val type: String? = null,
    ) {
        fun id(): String? = id
        fun name(): String? = name
        fun type(): String? = type
    }

    /**
     * Both sides are text; a caller that needs numbers must parse them.
     */
    class Score(
        @SerializedName("home")
        private val home: String? = null,
        @SerializedName("away")
        private val away: String? = null,
    ) {
        fun home(): String? = home
        fun away(): String? = away
    }
}
