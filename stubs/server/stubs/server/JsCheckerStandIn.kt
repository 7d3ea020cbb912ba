// Stands in for the JS-checker API (app/remote/api/JsCheckerApiProvider.kt,
// app/repository/impl/JsCheckerRepositoryImpl.kt). Its service interface is missing from the tree,
// so the wire form here is this stand-in's own and the JsCheckerService written later must use it:
// POST <base> {"uid","bundle_id","platform","target_url","target_section"} answers
// {"need_to_log", "restrictions":[{"regex","redirect_url","redirect_html"}]} with the rules of that
// bundle and screen; POST <base>report {"params":{...as above},"entries":[{"url","timestamp"}]}
// is kept in StandInData.jsReports.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler

class JsCheckerStandIn(private val data: StandInData) : HttpHandler {

    override fun handle(exchange: HttpExchange) {
        val body = exchange.jsonBody()
        val answer = synchronized(data) {
            if (exchange.requestURI.path.endsWith("/report")) report(body) else check(body)
        }
        exchange.respond(200, answer)
    }

    private fun check(params: JsonObject): JsonObject {
        val section = params.string("target_section")
        val bundleId = params.string("bundle_id")
        return JsonObject().apply {
            addProperty("need_to_log", section in data.jsLoggedSections)
            add("restrictions", JsonArray().apply {
                data.jsRules.filter { (it.section == null || it.section == section) && (it.bundleId == null || it.bundleId == bundleId) }
                    .forEach { rule ->
                        add(JsonObject().apply {
                            addProperty("regex", rule.regex)
                            addProperty("redirect_url", rule.redirectUrl)
                            addProperty("redirect_html", rule.redirectHtml)
                        })
                    }
            })
        }
    }

    private fun report(body: JsonObject): JsonObject {
        val params = body.obj("params") ?: JsonObject()
        val entries = body.getAsJsonArray("entries")?.map { it.asJsonObject }.orEmpty()
        data.jsReports.add(
            JsReport(
                params.string("target_section"),
                params.string("target_url"),
                entries.map { (it.string("url") ?: "") to (it.long("timestamp") ?: 0L) },
            )
        )
        return JsonObject().apply { addProperty("success", true) }
    }
}
