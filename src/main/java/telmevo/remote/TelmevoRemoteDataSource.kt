/*
 * Talks to a remote verification service over a Ktor HttpClient to create a session, send a code
 * over a channel, and check the code the user enters. Each call posts a request DTO to a relative
 * path, decodes the response DTO and converts it into a remote model. A required field that comes
 * back null raises NoResponseFieldException. Service errors that arrive as TelmevoApiException are
 * mapped by their upper-cased systemMessage to specific exceptions; an unknown or absent message
 * rethrows the original. createSession yields the sessionId that sendCode and verifyCode take.
 */
package telmevo.remote

import app.dto.CheckCodeRequest
import app.dto.CheckCodeResponse
import app.dto.CreateSessionRequest
import app.dto.CreateSessionResponse
import app.dto.SendCodeRequest
import app.dto.SendCodeResponse

import app.network.config.toChannel
import app.network.config.toSendCode

import time.TimeProvider.timestampMs as currentEpochMilliseconds

import com.work.telmevoCore.remoteDataSource.telmevo.model.ChannelNotFoundException
import com.work.telmevoCore.remoteDataSource.telmevo.model.CheckCodeRemote
import com.work.telmevoCore.remoteDataSource.telmevo.model.CreateSessionRemote
import com.work.telmevoCore.remoteDataSource.telmevo.model.CredentialRemote
import com.work.telmevoCore.remoteDataSource.telmevo.model.IncorrectCodeException
import com.work.telmevoCore.remoteDataSource.telmevo.model.TelmevoApiException
import com.work.telmevoCore.remoteDataSource.telmevo.model.NoResponseFieldException
import com.work.telmevoCore.remoteDataSource.telmevo.model.ParseTimestampException
import com.work.telmevoCore.remoteDataSource.telmevo.model.SendCodeRemote
import com.work.telmevoCore.remoteDataSource.telmevo.model.SessionExpiredException
import com.work.telmevoCore.remoteDataSource.telmevo.model.TooManyAttemptsException
import com.work.telmevoCore.remoteDataSource.telmevo.model.UserNotAuthorizeOnChannelException

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

import kotlinx.datetime.Instant

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

class TelmevoRemoteDataSource(
    private val client: HttpClient
) : TelmevoDataSource {

    /**
     * Returns the token and test flag for a correct code; a wrong-code or expired-session error
     * surfaces as its own exception instead.
     */
    override suspend fun verifyCode(
        sessionId: String,
        code: String
    ): CheckCodeRemote {
        return try {
            val response: CheckCodeResponse = client.post("check") {
                setBody(
                    CheckCodeRequest(
                        sessionId = sessionId,
                        code = code
                    )
                )
            }.body()

            // A null token is an error, while a missing isTest is read as false.
            CheckCodeRemote(
                token = response.token ?: throw NoResponseFieldException("verify_token"),
                isTest = response.isTest ?: false
            )
        } catch (e: TelmevoApiException) {
            // Upper-casing makes the match case-insensitive, so "error_session_expired" also maps
            // to SessionExpiredException; every branch throws, so nothing is actually returned.
            // For a wrong code, leftAttempt comes from the integer "count" param and falls back to
            // 1 when that param is absent or not an integer.
            e.systemMessage?.uppercase()?.let { code ->
                return when (code) {
                    "ERROR_MESSAGE_WRONG_CODE" -> throw IncorrectCodeException(
                        leftAttempt = (e.errorParams?.get("count") as? JsonPrimitive)?.intOrNull ?: 1,
                        telmevoApiException = e
                    )

                    "ERROR_SESSION_EXPIRED" -> throw SessionExpiredException(e)
                    else -> throw e
                }
            } ?: run {
                // With no systemMessage to classify, the original exception propagates unchanged.
                throw e
            }
        }
    }

    /**
     * Validates the create response field by field in this order, so the first failure is the one
     * reported: channels, sent_to, the matching channel, session_id, then session_expired_at.
     */
    override suspend fun createSession(
        credential: CredentialRemote,
        channelType: String
    ): CreateSessionRemote {
        val response: CreateSessionResponse = client.post("create") {
            setBody(CreateSessionRequest(credential.serverValue, channelType))
        }.body()

        val channels = response.channels?.map { it.toChannel() }
            ?: throw NoResponseFieldException(fieldName = "channels")

        val sentTo = response.sentTo ?: throw NoResponseFieldException("sent_to")

        // sent_to is matched against channel types ignoring case; for example, sent_to "sms" finds
        // a channel typed "SMS", and that channel's own spelling is what gets returned.
        val sentChannel = channels.firstOrNull {
            it.type.equals(sentTo, ignoreCase = true)
        } ?: throw ChannelNotFoundException("channel with type \"$sentTo\" not found")

        val sessionId =
            response.sessionId ?: throw NoResponseFieldException(fieldName = "session_id")

        val sessionExpiredAt = response.sessionExpiredAt
            ?: throw NoResponseFieldException(fieldName = "session_expired_at")

        // The expiry must parse as an ISO-8601 instant and is converted to epoch milliseconds; any
        // parse failure becomes ParseTimestampException carrying the raw text.
        val sessionExpiredAtMs = try {
            Instant.parse(sessionExpiredAt).toEpochMilliseconds()
        } catch (e: Exception) {
            throw ParseTimestampException(sessionExpiredAt)
        }

        return CreateSessionRemote(
            sessionId = sessionId,
            expiredAt = sessionExpiredAtMs,
            channels = channels,
            sentToChannelType = sentChannel.type
        )
    }

    /**
     * Requests a code over the given channel for an existing session; converting the response is
     * delegated to toSendCode.
     */
    override suspend fun sendCode(
        sessionId: String,
        channelType: String
    ): SendCodeRemote {
        return try {
            val response: SendCodeResponse = client.post("send") {
                setBody(
                    SendCodeRequest(
                        sessionId = sessionId,
                        channelType = channelType
                    )
                )
            }.body()

            toSendCode(response)
        } catch (e: TelmevoApiException) {
            // Uses the same case-insensitive classification as verifyCode, plus
            // channel-authorization and rate-limit codes; every branch throws.
            e.systemMessage?.uppercase()?.let { code ->
                return when (code) {
                    "ERROR_USER_NOT_AUTHORIZE_ON_CHANNEL" -> throw UserNotAuthorizeOnChannelException(
                        e
                    )

                    "ERROR_MESSAGE_ATTEMPT" -> {
                        // timeout is read as seconds and defaults to 0 when it is missing or not a
                        // whole number.
                        val timeoutSeconds =
                            (e.errorParams?.get("timeout") as? JsonPrimitive)?.longOrNull ?: 0L
                        // Turns the wait into an absolute deadline: a timeout of 30 adds 30000 ms
                        // to the current epoch time, while 0 makes the deadline now.
                        val timeoutMs =
                            (timeoutSeconds * 1000) + currentEpochMilliseconds()
                        throw TooManyAttemptsException(timeoutMs, e)
                    }

                    "ERROR_SESSION_EXPIRED" -> throw SessionExpiredException(e)
                    else -> throw e
                }
            } ?: run {
                // As in verifyCode, an exception without a systemMessage is rethrown as is.
                throw e
            }
        }
    }

}
