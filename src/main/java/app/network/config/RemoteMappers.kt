/*
 * Maps ChannelResponse and SendCodeResponse DTOs into ChannelRemote and SendCodeRemote, throwing
 * NoResponseFieldException that names the first required field found null; toSendCode parses the
 * expiry timestamp and builds its channel through toChannel.
 */
package app.network.config

import app.dto.ChannelResponse
import app.dto.SendCodeResponse
import time.TimeProvider.timestampMs as currentTimeMillis

import com.work.telmevoCore.remoteDataSource.telmevo.model.ChannelRemote
import com.work.telmevoCore.remoteDataSource.telmevo.model.NoResponseFieldException
import com.work.telmevoCore.remoteDataSource.telmevo.model.ParseTimestampException
import com.work.telmevoCore.remoteDataSource.telmevo.model.SendCodeRemote

import io.ktor.http.Url
import kotlinx.datetime.toJavaInstant

import java.time.Instant

fun ChannelResponse.toChannel(): ChannelRemote {
    // Turns the relative timeout into an absolute time in milliseconds, for example timeoutSec 30
    // with the clock at 1000 gives 31000.
    val createdAt = this.timeoutSec?.let {
        it * 1000 + currentTimeMillis()
    } ?: throw NoResponseFieldException("timeout")

    val name = this.name ?: throw NoResponseFieldException("name")

    val type = this.type ?: throw NoResponseFieldException("type")

    val isActive = this.isActive ?: throw NoResponseFieldException("is_active")

    // Only http and https links are kept; anything unparsable is dropped.
    val link = this.link?.takeIf { it.isNotBlank() }?.let {
        try {
            val uri = Url(it)
            if (uri.protocol.name.equals("http") || uri.protocol.name.equals("https")) uri.toString() else null
        } catch (e: Exception) {
            null
        }
    }

    // imageUrl and description are passed through without validation.
    return ChannelRemote(
        name,
        link,
        type,
        this.imageUrl,
        isActive,
        createdAt,
        this.description
    )
}

fun toSendCode(response: SendCodeResponse): SendCodeRemote {
    val id = response.sessionId ?: throw NoResponseFieldException("session_id")

    // Parses an ISO-8601 string to epoch milliseconds; a parse failure is rethrown as
    // ParseTimestampException carrying the raw text, while a null field throws
    // NoResponseFieldException.
    val expiration = response.expiredAt?.let { expiredAt ->
        try {
            val instant = kotlinx.datetime.Instant.parse(expiredAt)
            try {
                instant.toJavaInstant().toEpochMilli()
            } catch (e: ArithmeticException) {
                // Out-of-range instants are clamped to the Long limits.
                if (instant.toJavaInstant().isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
            }
        } catch (e: Exception) {
            throw ParseTimestampException(expiredAt)
        }
    } ?: throw NoResponseFieldException("session_expired_at")

    // toChannel may throw its own NoResponseFieldException, which propagates out of toSendCode.
    val channel = response.channel?.let { it.toChannel() } ?: throw NoResponseFieldException("channel")

    return SendCodeRemote(channel, id, expiration)
}
