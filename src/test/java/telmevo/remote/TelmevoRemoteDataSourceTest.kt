/*
 * Runs TelmevoRemoteDataSource against a local JDK HttpServer. Each test fills answers, keyed by
 * the path without its leading slash, before calling the source. The Ktor client has expectSuccess
 * set, so a 400 answer raises, and ApiErrorMapper turns it into the exception types the tests
 * assert, chosen by the body's sys_message. After each test, the client is closed and the server
 * is stopped.
 */
package telmevo.remote

import app.network.config.ApiErrorMapper
import com.sun.net.httpserver.HttpServer
import com.work.telmevoCore.remoteDataSource.telmevo.model.ChannelNotFoundException
import com.work.telmevoCore.remoteDataSource.telmevo.model.CredentialRemote
import com.work.telmevoCore.remoteDataSource.telmevo.model.SessionExpiredException
import com.work.telmevoCore.remoteDataSource.telmevo.model.TelmevoApiException
import com.work.telmevoCore.remoteDataSource.telmevo.model.UserNotAuthorizeOnChannelException
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TelmevoRemoteDataSourceTest {

    /** The sign-in server's answer per path: HTTP status and JSON body. */
    private val answers = mutableMapOf<String, Pair<Int, String>>()

    /**
     * Port 0 lets the OS pick a free port; defaultRequest reads the real one from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val (status, body) = answers.getValue(exchange.requestURI.path.removePrefix("/"))
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count of the UTF-8 body, not its character count, and must be
            // given before the body is written.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private val client = HttpClient(OkHttp) {
        expectSuccess = true
        install(ContentNegotiation) { json() }
        HttpResponseValidator { handleResponseExceptionWithRequest { error, request -> ApiErrorMapper(error, request) } }
        defaultRequest {
            url("http://127.0.0.1:${server.address.port}/")
            contentType(ContentType.Application.Json)
        }
    }

    private val source = TelmevoRemoteDataSource(client)

    @After
    fun stop() {
        client.close()
        server.stop(0)
    }

    private fun error(path: String, sysMessage: String) {
        // A 400 with the full error envelope; only sys_message differs between tests.
        answers[path] = 400 to """{"success":false,"error":"failed","error_params":{},"status":400,"sys_message":"$sysMessage"}"""
    }

    @Test
    fun checkErrorsBecomeExpiredSessionOrAnApiError() {
        error("check", "ERROR_SESSION_EXPIRED")
        assertThrows(SessionExpiredException::class.java) { runBlocking { source.verifyCode("s", "1111") } }

        error("check", "ERROR_OTHER")
        val other = assertThrows(TelmevoApiException::class.java) { runBlocking { source.verifyCode("s", "1111") } }
        // assertThrows also accepts subclasses, so this exact-class check shows ERROR_OTHER gives
        // the base TelmevoApiException and not one of its subtypes.
        assertEquals(TelmevoApiException::class.java, other.javaClass)
    }

    @Test
    fun sendErrorsBecomeChannelNotAuthorized() {
        error("send", "ERROR_USER_NOT_AUTHORIZE_ON_CHANNEL")
        assertThrows(UserNotAuthorizeOnChannelException::class.java) { runBlocking { source.sendCode("s", "tg") } }
    }

    @Test
    fun createFindsTheSentChannelIgnoringCase() {
        val channel = """{"name":"SMS","type":"sms","is_active":true,"timeout":60}"""
        answers["create"] = 200 to """{"session_id":"s1","session_expired_at":"2030-01-01T00:00:00Z","sent_to":"SMS","channels":[$channel]}"""
        val session = runBlocking { source.createSession(CredentialRemote.Email("a@b.c"), "sms") }
        // sent_to "SMS" matched the channel typed "sms" ignoring case, and the session reports the
        // channel's type.
        assertEquals("sms", session.sentToChannelType)
        // 2030-01-01T00:00:00Z is 1,893,456,000 s after the epoch, which the source gives in
        // milliseconds.
        assertEquals(1893456000000L, session.expiredAt)

        answers["create"] = 200 to """{"session_id":"s1","session_expired_at":"2030-01-01T00:00:00Z","sent_to":"tg","channels":[$channel]}"""
        // sent_to "tg" matches no listed channel, so creating the session throws.
        assertThrows(ChannelNotFoundException::class.java) { runBlocking { source.createSession(CredentialRemote.Email("a@b.c"), "sms") } }
    }
}
