// Stands in for the data held by the app's outside servers (main API, admin API, telmevo sign-in,
// team-logo API, JS-checker API): a small in-memory data set that tests fill before the app asks,
// by code or from a data file (StandInData.load).
package stubs.server

import com.google.gson.JsonObject
import java.io.File

/**
 * Everything the stand-in servers answer from. Lists are read on every request, so a test may
 * change them between two requests.
 */
class StandInData {
    val sports: MutableList<Sport> = mutableListOf()
    val championships: MutableList<Championship> = mutableListOf()
    val matches: MutableList<Match> = mutableListOf()
    val languages: MutableList<Language> = mutableListOf()

    /** Timelines by bet-radar id. */
    val timelines: MutableMap<Long, Timeline> = mutableMapOf()

    /** Ids of the matches /api/topmatches/ lists. */
    val topMatchIds: MutableSet<Long> = mutableSetOf()

    /** Main-feed sections of the admin API, in feed order. */
    val feedSections: MutableList<FeedSection> = mutableListOf()

    /** Sign-in users by credential (phone digits or e-mail). */
    val users: MutableMap<String, SignInUser> = mutableMapOf()
    val channels: MutableList<Channel> = mutableListOf(Channel("Telegram", "telegram", 60L))

    /**
     * The code last sent to each credential; each send makes a new one for its session, and a test
     * reads here the code it must enter.
     */
    val sentCodes: MutableMap<String, String> = mutableMapOf()

    /** Verify tokens handed out by a good check, with the credential they were issued for. */
    val verifyTokens: MutableMap<String, String> = mutableMapOf()

    val teamLogos: MutableList<TeamLogos> = mutableListOf()
    val jsRules: MutableList<JsRule> = mutableListOf()

    /** Screens (target sections) whose JS check asks the app to log the visited URLs. */
    val jsLoggedSections: MutableSet<String> = mutableSetOf()

    /** Reports the app sent to the JS checker, in arrival order. */
    val jsReports: MutableList<JsReport> = mutableListOf()

    /** Request paths the servers answer with HTTP 500, as a failing server would. */
    val failingPaths: MutableSet<String> = mutableSetOf()

    /** Requests to the main API, in arrival order: the path and the JSON body (with its lang_id). */
    val requests: MutableList<Pair<String, JsonObject>> = mutableListOf()

    fun sport(id: Int): Sport? = sports.firstOrNull { it.id == id }
    fun championship(id: Long): Championship? = championships.firstOrNull { it.id == id }
    fun match(id: Long): Match? = matches.firstOrNull { it.id == id }
    fun sportIdOf(match: Match): Int? = championship(match.champId)?.sportId

    companion object {
        /** The data file of the README's start command. */
        const val DEFAULT_FILE = "stubs/server/standin-data.json"

        /** A data set read from a data file (JSON, see stubs/server/standin-data.json). */
        fun load(file: File = File(DEFAULT_FILE)): StandInData = StandInDataFile.read(file)
    }
}

/** score orders /api/sportslist/ (ascending). */
data class Sport(val id: Int, val name: String, val score: Int = 0)

data class Championship(
    val id: Long,
    val sportId: Int,
    val name: String,
    val localizedName: String? = null,
    val liveName: String? = null,
    val lineName: String? = null,
)

enum class MatchState { LINE, LIVE, FINISHED }

/**
 * A match of one championship. startSec is the start in UTC epoch seconds; score is "2:1" like
 * text; period is the running time or period text of a live match; status is the index of
 * com.work.api.model.MatchStatus (0 closed, 1 normal, 2 timeout, 3 planned, 4 finished, 5 suspended),
 * and a line match is open only when it is 1 (normal); resultLines are the
 * /api/matchresult/ lines of a finished match (text to main flag), the score alone when empty.
 */
data class Match(
    val id: Long,
    val champId: Long,
    val home: String,
    val away: String,
    val startSec: Long,
    val state: MatchState = MatchState.LINE,
    val status: Int = 1,
    val score: String? = null,
    val period: String? = null,
    val betRadarId: Long? = null,
    val eventCenterUrl: String? = null,
    val domains: String = "",
    val weight: Long = 0L,
    val resultLines: List<Pair<String, Boolean>> = emptyList(),
) {
    val name: String get() = "$home - $away"
    val isOpen: Boolean get() = status == 1
}

data class Language(val id: Int, val name: String)

data class Timeline(
    val home: TimelineTeam,
    val away: TimelineTeam,
    val events: List<TimelineEvent>,
)

data class TimelineTeam(val id: String, val name: String)

/** type e.g. score_change, red_card; team "home" or "away"; players are (id, name, type). */
data class TimelineEvent(
    val id: String,
    val type: String,
    val minute: Int? = null,
    val addedTime: Int? = null,
    val team: String? = null,
    val players: List<Triple<String, String, String>> = emptyList(),
    val homeScore: Int? = null,
    val awayScore: Int? = null,
)

/**
 * A main-feed section. type is links_large, links_medium, links_small, promo, matches or
 * favourite_matches; a matches section lists its matches by id and serves them on its endpoint;
 * langId null shows the section in every language.
 */
data class FeedSection(
    val id: String,
    val type: String,
    val title: String,
    val link: String? = null,
    val showLabel: Boolean = true,
    val refreshMs: Long? = null,
    val items: List<FeedItem> = emptyList(),
    val matchIds: List<Long> = emptyList(),
    val pageSize: Int? = null,
    val langId: Int? = null,
)

/** A link, banner or story of a feed section; a story carries its elements. */
data class FeedItem(
    val id: String,
    val title: String,
    val type: String? = null,
    val link: String? = null,
    val promoType: String? = null,
    val imagePath: String? = null,
    val blurHash: String? = null,
    val startsAt: String? = null,
    val endsIn: String? = null,
    val elements: List<StoryElement> = emptyList(),
)

/** type image or video; delay in seconds. */
data class StoryElement(
    val uuid: String,
    val path: String,
    val type: String = "image",
    val delaySec: Int? = null,
    val buttonText: String? = null,
    val buttonLink: String? = null,
)

/** A user who may get a sign-in code on the channels he is signed in on. */
data class SignInUser(
    val authorizedChannels: Set<String> = setOf("telegram"),
    val isTest: Boolean = false,
)

/** timeoutSec is how long the app must wait before the code may be sent again. */
data class Channel(
    val name: String,
    val type: String,
    val timeoutSec: Long,
    val description: String? = null,
    val imageUrl: String? = null,
    val link: String? = null,
    val isActive: Boolean = true,
)

/** preview is a base64 image. */
data class Logo(val url: String, val preview: String? = null)

data class TeamLogos(
    val betRadarId: Long?,
    val eventName: String,
    val sportName: String,
    val team1: Logo?,
    val team2: Logo?,
)

/** A restriction for the screens named by section (null: every screen) of the bundle (null: any). */
data class JsRule(
    val regex: String,
    val redirectUrl: String? = null,
    val redirectHtml: String? = null,
    val section: String? = null,
    val bundleId: String? = null,
)

data class JsReport(val targetSection: String?, val targetUrl: String?, val urls: List<Pair<String, Long>>)
