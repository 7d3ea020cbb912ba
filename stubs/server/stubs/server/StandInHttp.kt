// Stands in for the HTTP side shared by the app's outside servers: reading a request's JSON body
// or query and writing a JSON answer, for the stand-in handlers of this package.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.InputStreamReader
import java.net.URLDecoder

internal val gson: Gson = Gson()

/** The request body as a JSON object; an empty or non-object body reads as {}. */
internal fun HttpExchange.jsonBody(): JsonObject {
    val text = InputStreamReader(requestBody, Charsets.UTF_8).use { it.readText() }
    if (text.isBlank()) return JsonObject()
    val element = JsonParser.parseString(text)
    return if (element.isJsonObject) element.asJsonObject else JsonObject()
}

internal fun HttpExchange.query(): Map<String, String> =
    requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val key = it.substringBefore('=')
        val value = it.substringAfter('=', "")
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

/** Writes body as JSON (an object goes through Gson); a null body sends none. */
internal fun HttpExchange.respond(status: Int, body: Any?) {
    val bytes = when (body) {
        null -> ByteArray(0)
        is String -> body.toByteArray(Charsets.UTF_8)
        is JsonElement -> body.toString().toByteArray(Charsets.UTF_8)
        else -> gson.toJson(body).toByteArray(Charsets.UTF_8)
    }
    responseHeaders.set("Content-Type", "application/json; charset=utf-8")
    sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    if (bytes.isNotEmpty()) responseBody.use { it.write(bytes) } else close()
}

private fun JsonObject.value(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

internal fun JsonObject.string(key: String): String? = value(key)?.asString
internal fun JsonObject.int(key: String): Int? = string(key)?.toIntOrNull()
internal fun JsonObject.long(key: String): Long? = string(key)?.toLongOrNull()
internal fun JsonObject.bool(key: String): Boolean? = string(key)?.let { it == "1" || it.equals("true", true) }
internal fun JsonObject.obj(key: String): JsonObject? = value(key)?.takeIf { it.isJsonObject }?.asJsonObject
