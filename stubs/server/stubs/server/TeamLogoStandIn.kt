// Stands in for the team-logo API ("BrareRex", app/brarerex/BrareRexApiImpl.kt). Its service
// interface is missing from the tree, so the wire form here is this stand-in's own and the
// BrareRexService written later must use it: POST by_event_id {"params":{"event_id":
// "sr:sport_event:<betRadarId>"}} and POST by_event_name {"params":{"event_name","sport_name"}}
// answer {"team1":{"url","preview"},"team2":{...}}; no known event answers an empty body, which the
// app reads as "no logos".
package stubs.server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler

class TeamLogoStandIn(private val data: StandInData) : HttpHandler {

    override fun handle(exchange: HttpExchange) {
        val params = exchange.jsonBody().obj("params") ?: JsonObject()
        val found = synchronized(data) {
            when (exchange.requestURI.path.substringAfterLast('/')) {
                "by_event_id" -> params.string("event_id")?.removePrefix(EVENT_PREFIX)?.toLongOrNull()
                    ?.let { id -> data.teamLogos.firstOrNull { it.betRadarId == id } }
                "by_event_name" -> data.teamLogos.firstOrNull {
                    it.eventName.equals(params.string("event_name"), true) &&
                        it.sportName.equals(params.string("sport_name"), true)
                }
                else -> {
                    exchange.respond(404, null)
                    return
                }
            }
        }
        exchange.respond(200, found?.let {
            JsonObject().apply {
                add("team1", logo(it.team1))
                add("team2", logo(it.team2))
            }
        })
    }

    private fun logo(logo: Logo?): JsonObject? = logo?.let {
        JsonObject().apply {
            addProperty("url", it.url)
            addProperty("preview", it.preview)
        }
    }

    private companion object {
        const val EVENT_PREFIX = "sr:sport_event:"
    }
}
