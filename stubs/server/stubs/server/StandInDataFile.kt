// Stands in for the databases behind the app's outside servers: reads a data file (JSON, e.g.
// stubs/server/standin-data.json) into a StandInData. Times in the file are minutes from the
// moment it is read (startInMin of a match, startsInMin and endsInMin of a feed item).
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

internal object StandInDataFile {

    fun read(file: File, nowSec: Long = System.currentTimeMillis() / 1000): StandInData {
        val root = JsonParser.parseString(file.readText(Charsets.UTF_8)).asJsonObject
        fun at(minutes: Long?): Long? = minutes?.let { nowSec + it * 60 }
        return StandInData().apply {
            root.objects("sports").mapTo(sports) { Sport(it.int("id")!!, it.string("name")!!, it.int("score") ?: 0) }
            root.objects("championships").mapTo(championships) {
                Championship(
                    it.long("id")!!, it.int("sportId")!!, it.string("name")!!,
                    it.string("localizedName"), it.string("liveName"), it.string("lineName"),
                )
            }
            root.objects("matches").mapTo(matches) {
                Match(
                    id = it.long("id")!!,
                    champId = it.long("champId")!!,
                    home = it.string("home")!!,
                    away = it.string("away")!!,
                    startSec = at(it.long("startInMin") ?: 0L)!!,
                    state = MatchState.valueOf(it.string("state") ?: MatchState.LINE.name),
                    status = it.int("status") ?: 1,
                    score = it.string("score"),
                    period = it.string("period"),
                    betRadarId = it.long("betRadarId"),
                    eventCenterUrl = it.string("eventCenterUrl"),
                    domains = it.string("domains").orEmpty(),
                    weight = it.long("weight") ?: 0L,
                    resultLines = it.objects("resultLines").map { line -> line.string("text").orEmpty() to (line.bool("main") ?: false) },
                )
            }
            root.objects("timelines").forEach { t ->
                timelines[t.long("betRadarId")!!] = Timeline(team(t.obj("home")!!), team(t.obj("away")!!), t.objects("events").map { e ->
                    TimelineEvent(
                        e.string("id")!!, e.string("type")!!, e.int("minute"), e.int("addedTime"), e.string("team"),
                        e.objects("players").map { p -> Triple(p.string("id").orEmpty(), p.string("name").orEmpty(), p.string("type").orEmpty()) },
                        e.int("homeScore"), e.int("awayScore"),
                    )
                })
            }
            root.array("topMatchIds").mapTo(topMatchIds) { it.asLong }
            root.objects("feedSections").mapTo(feedSections) { s ->
                FeedSection(
                    id = s.string("id")!!,
                    type = s.string("type")!!,
                    title = s.string("title").orEmpty(),
                    link = s.string("link"),
                    showLabel = s.bool("showLabel") ?: true,
                    refreshMs = s.long("refreshMs"),
                    items = s.objects("items").map { i ->
                        FeedItem(
                            id = i.string("id")!!,
                            title = i.string("title").orEmpty(),
                            type = i.string("type"),
                            link = i.string("link"),
                            promoType = i.string("promoType"),
                            imagePath = i.string("imagePath"),
                            blurHash = i.string("blurHash"),
                            startsAt = at(i.long("startsInMin"))?.toString(),
                            endsIn = at(i.long("endsInMin"))?.toString(),
                            elements = i.objects("elements").map { e ->
                                StoryElement(
                                    e.string("uuid")!!, e.string("path")!!, e.string("type") ?: "image",
                                    e.int("delaySec"), e.string("buttonText"), e.string("buttonLink"),
                                )
                            },
                        )
                    },
                    matchIds = s.array("matchIds").map { it.asLong },
                    pageSize = s.int("pageSize"),
                    langId = s.int("langId"),
                )
            }
            root.objects("languages").mapTo(languages) { Language(it.int("id")!!, it.string("name")!!) }
            root.obj("users")?.entrySet()?.forEach { (credential, value) ->
                val u = value.asJsonObject
                users[credential] = SignInUser(
                    u.array("authorizedChannels").map { it.asString }.toSet().ifEmpty { setOf("telegram") },
                    u.bool("isTest") ?: false,
                )
            }
            if (root.has("channels")) {
                channels.clear()
                root.objects("channels").mapTo(channels) {
                    Channel(
                        it.string("name")!!, it.string("type")!!, it.long("timeoutSec") ?: 60L, it.string("description"),
                        it.string("imageUrl"), it.string("link"), it.bool("isActive") ?: true,
                    )
                }
            }
            root.objects("teamLogos").mapTo(teamLogos) {
                TeamLogos(it.long("betRadarId"), it.string("eventName").orEmpty(), it.string("sportName").orEmpty(), logo(it.obj("team1")), logo(it.obj("team2")))
            }
            root.objects("jsRules").mapTo(jsRules) {
                JsRule(it.string("regex")!!, it.string("redirectUrl"), it.string("redirectHtml"), it.string("section"), it.string("bundleId"))
            }
            root.array("jsLoggedSections").mapTo(jsLoggedSections) { it.asString }
        }
    }

    private fun team(o: JsonObject) = TimelineTeam(o.string("id")!!, o.string("name")!!)

    private fun logo(o: JsonObject?): Logo? = o?.let { Logo(it.string("url")!!, it.string("preview")) }

    private fun JsonObject.array(key: String): List<JsonElement> =
        get(key)?.takeIf { it.isJsonArray }?.let { it as JsonArray }?.toList().orEmpty()

    private fun JsonObject.objects(key: String): List<JsonObject> = array(key).map { it.asJsonObject }
}
