// Stands in for the telmevo sign-in server (telmevo/remote/TelmevoRemoteDataSource.kt, DTOs in
// app/dto/*: POST create, send and check under .../v2/). Sessions live in memory; each send makes a
// new random code of codeLength digits for its session (the app's code field sets no length; 4 as
// in its tests), which a test reads from StandInData.sentCodes by credential. Errors answer non-2xx
// with the ErrorResponse body and the sys_message values the app reads: ERROR_SESSION_EXPIRED,
// ERROR_USER_NOT_AUTHORIZE_ON_CHANNEL, ERROR_MESSAGE_ATTEMPT (error_params.timeout: seconds to
// wait) and ERROR_MESSAGE_WRONG_CODE (error_params.count: attempts left).
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.security.SecureRandom
import java.time.Instant
import java.util.UUID

class TelmevoStandIn(
    private val data: StandInData,
    private val sessionTtlMs: Long = 5 * 60_000L,
    private val checkAttempts: Int = 3,
    private val codeLength: Int = 4,
) : HttpHandler {

    private class Session(val credential: String, var channelType: String, val expiresAtMs: Long, var attemptsLeft: Int) {
        var codeSentAtMs: Long? = null
        var code: String? = null
    }

    private class Failure(val status: Int, val sysMessage: String, val params: JsonObject? = null) : Exception(sysMessage)

    private val sessions = mutableMapOf<String, Session>()
    private val random = SecureRandom()

    override fun handle(exchange: HttpExchange) {
        val body = exchange.jsonBody()
        try {
            val answer = synchronized(data) {
                when (exchange.requestURI.path.substringAfterLast('/')) {
                    "create" -> create(body)
                    "send" -> send(body)
                    "check" -> check(body)
                    else -> throw Failure(404, "ERROR_NOT_FOUND")
                }
            }
            exchange.respond(200, answer)
        } catch (f: Failure) {
            exchange.respond(f.status, JsonObject().apply {
                addProperty("success", false)
                addProperty("error", f.sysMessage)
                if (f.params != null) add("error_params", f.params)
                addProperty("status", f.status)
                addProperty("sys_message", f.sysMessage)
            })
        }
    }

    /** Opens a session for "to"; with send=true the code goes out on "type" at once. */
    private fun create(body: JsonObject): JsonObject {
        val credential = body.string("to") ?: throw Failure(400, "ERROR_VALIDATION")
        val type = body.string("type") ?: throw Failure(400, "ERROR_VALIDATION")
        val id = UUID.randomUUID().toString()
        val session = Session(credential, type, System.currentTimeMillis() + sessionTtlMs, checkAttempts)
        sessions[id] = session
        if (body.bool("send") == true) sendCode(session, type)
        return JsonObject().apply {
            addProperty("session_id", id)
            addProperty("session_expired_at", Instant.ofEpochMilli(session.expiresAtMs).toString())
            addProperty("sent_to", type)
            add("channels", JsonArray().apply { data.channels.forEach { add(channel(it, session)) } })
        }
    }

    private fun send(body: JsonObject): JsonObject {
        val id = body.string("session_id")
        val session = liveSession(id)
        val type = body.string("type") ?: session.channelType
        sendCode(session, type)
        return JsonObject().apply {
            addProperty("session_id", id)
            addProperty("session_expired_at", Instant.ofEpochMilli(session.expiresAtMs).toString())
            add("channel", data.channels.firstOrNull { it.type == type }?.let { channel(it, session) })
        }
    }

    /** A good code closes the session and hands out a verify token; a wrong one costs an attempt. */
    private fun check(body: JsonObject): JsonObject {
        val id = body.string("session_id")
        val session = liveSession(id)
        val user = data.users[session.credential]
        if (session.code == null || user == null || session.code != body.string("code")) {
            session.attemptsLeft -= 1
            if (session.attemptsLeft <= 0) sessions.remove(id)
            throw Failure(400, "ERROR_MESSAGE_WRONG_CODE", JsonObject().apply { addProperty("count", maxOf(session.attemptsLeft, 0)) })
        }
        sessions.remove(id)
        val token = UUID.randomUUID().toString()
        data.verifyTokens[token] = session.credential
        return JsonObject().apply {
            addProperty("verify_token", token)
            addProperty("is_test", user.isTest)
        }
    }

    private fun liveSession(id: String?): Session {
        val session = sessions[id]
        if (session == null || session.expiresAtMs <= System.currentTimeMillis()) {
            sessions.remove(id)
            throw Failure(400, "ERROR_SESSION_EXPIRED")
        }
        return session
    }

    /** Sends a new code on the channel, once per the channel's timeout. */
    private fun sendCode(session: Session, type: String) {
        val channel = data.channels.firstOrNull { it.type == type && it.isActive }
        val user = data.users[session.credential]
        if (channel == null || user == null || type !in user.authorizedChannels) {
            throw Failure(403, "ERROR_USER_NOT_AUTHORIZE_ON_CHANNEL")
        }
        val now = System.currentTimeMillis()
        val nextAllowedMs = session.codeSentAtMs?.let { it + channel.timeoutSec * 1000 }
        if (nextAllowedMs != null && now < nextAllowedMs && session.channelType == type) {
            throw Failure(429, "ERROR_MESSAGE_ATTEMPT", JsonObject().apply { addProperty("timeout", (nextAllowedMs - now + 999) / 1000) })
        }
        session.channelType = type
        val code = (1..codeLength).joinToString("") { random.nextInt(10).toString() }
        session.codeSentAtMs = now
        session.code = code
        session.attemptsLeft = checkAttempts
        data.sentCodes[session.credential] = code
    }

    /** "timeout": the seconds this session still waits before the channel sends again (0 before its first code). */
    private fun channel(c: Channel, session: Session): JsonObject = JsonObject().apply {
        val sentAtMs = session.codeSentAtMs?.takeIf { session.channelType == c.type }
        addProperty("name", c.name)
        addProperty("type", c.type)
        addProperty("is_active", c.isActive)
        addProperty("timeout", sentAtMs?.let { maxOf(0L, (it + c.timeoutSec * 1000 - System.currentTimeMillis() + 999) / 1000) } ?: 0L)
        addProperty("description", c.description)
        addProperty("image_url", c.imageUrl)
        addProperty("link", c.link)
    }
}
