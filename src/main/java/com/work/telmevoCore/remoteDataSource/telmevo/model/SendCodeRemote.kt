/*
 * Serializable reply for a sent code, holding its channel, session id and expiry.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

import kotlinx.serialization.Serializable

@Serializable
data class SendCodeRemote(
    val channel: ChannelRemote,
    val sessionId: String,
    val expiredMsAt: Long,
)
