// Stands in for the app's admin API (app/api2/MainApi.kt: GET /api/mobile/main, GET
// /api/mobile/main/hash and GET of a matches section's endpoint), with the @JsonField keys of
// app/model/feed/*. Answers from StandInData: the feed sections of the asked language, their hash,
// and the matches a section lists.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.security.MessageDigest

class AdminApiStandIn(private val data: StandInData) : HttpHandler {

    override fun handle(exchange: HttpExchange) {
        val query = exchange.query()
        val path = exchange.requestURI.path
        val answer: JsonObject? = synchronized(data) {
            when {
                path == "/api/mobile/main" -> feed(query)
                path == "/api/mobile/main/hash" -> JsonObject().apply { addProperty("sections", feed(query).get("hash").asString) }
                path.startsWith(SECTION_PATH) -> data.feedSections
                    .firstOrNull { it.type == "matches" && it.id == path.removePrefix(SECTION_PATH) }
                    ?.let { section -> JsonObject().apply { add("data", summaries(section)) } }
                else -> null
            }
        }
        if (answer == null) exchange.respond(404, JsonObject()) else exchange.respond(200, answer)
    }

    /** The sections shown in lang_id (or in every language); blh=true adds the blur hashes. */
    private fun feed(query: Map<String, String>): JsonObject {
        val langId = query["lang_id"]?.toIntOrNull()
        val withBlurHash = query["blh"].toBoolean()
        val sections = JsonArray()
        data.feedSections.filter { it.langId == null || it.langId == langId }.forEach { s ->
            sections.add(JsonObject().apply {
                addProperty("id", s.id)
                addProperty("type", s.type)
                addProperty("link", s.link)
                addProperty("title", s.title)
                addProperty("show_label", s.showLabel.toString())
                addProperty("refresh", s.refreshMs?.toString())
                if (s.type == "matches") addProperty("endpoint", SECTION_PATH + s.id)
                add("data", JsonArray().apply { s.items.forEach { add(item(it, withBlurHash)) } })
            })
        }
        return JsonObject().apply {
            addProperty("hash", hash(sections))
            add("data", sections)
        }
    }

    private fun item(item: FeedItem, withBlurHash: Boolean): JsonObject = JsonObject().apply {
        addProperty("id", item.id)
        addProperty("uuid", item.id)
        addProperty("title", item.title)
        addProperty("type", item.type)
        addProperty("link", item.link)
        addProperty("promoType", item.promoType)
        addProperty("img_path", item.imagePath)
        if (withBlurHash) addProperty("img_blh", item.blurHash)
        addProperty("startsAt", item.startsAt)
        addProperty("endsIn", item.endsIn)
        if (item.elements.isNotEmpty()) {
            item.elements.first().let { first ->
                add("preview", JsonObject().apply { addProperty("path", first.path) })
            }
            add("elements", JsonArray().apply {
                item.elements.forEach { e ->
                    add(JsonObject().apply {
                        addProperty("uuid", e.uuid)
                        addProperty("path", e.path)
                        addProperty("type", e.type)
                        addProperty("delay", e.delaySec?.toString())
                        if (e.buttonText != null) add("button", JsonObject().apply {
                            addProperty("text", e.buttonText)
                            addProperty("link", e.buttonLink)
                        })
                    })
                }
            })
        }
    }

    /** The listed matches that are still live or to come, in the section's order. */
    private fun summaries(section: FeedSection): JsonArray = JsonArray().apply {
        section.matchIds.mapNotNull { data.match(it) }.filter { it.state != MatchState.FINISHED }.forEach { m ->
            val champ = data.championship(m.champId)
            add(JsonObject().apply {
                addProperty("id", m.id.toString())
                addProperty("name", m.name)
                addProperty("c1", m.home)
                addProperty("c2", m.away)
                addProperty("sport_id", champ?.sportId)
                addProperty("sport_name", champ?.let { data.sport(it.sportId)?.name })
                addProperty("champ_id", m.champId.toString())
                addProperty("champ_name", champ?.name)
                addProperty("is_live", if (m.state == MatchState.LIVE) "1" else "0")
                addProperty("starts_t", m.startSec.toString())
                addProperty("ms", if (m.state == MatchState.LIVE) m.status.toString() else if (m.isOpen) "0" else "1")
                addProperty("sc", m.score)
                addProperty("mc", m.period)
                addProperty("weight", m.weight)
                addProperty("page_size", section.pageSize?.toString())
                addProperty("b", m.betRadarId)
            })
        }
    }

    private fun hash(value: Any): String =
        MessageDigest.getInstance("MD5").digest(value.toString().toByteArray()).joinToString("") { "%02x".format(it) }

    private companion object {
        const val SECTION_PATH = "/api/mobile/section/"
    }
}
