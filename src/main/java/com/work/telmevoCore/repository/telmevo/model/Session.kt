/*
 * Serializable session state: the selected channel, the full channel list, a sent flag, the
 * session id, an expiry time and a remote credential.
 */
package com.work.telmevoCore.repository.telmevo.model

import time.TimeProvider

import com.work.telmevoCore.remoteDataSource.telmevo.model.CredentialRemote

import kotlinx.serialization.Serializable

@Serializable
data class Session(
    val selectedChannel: Channel,
    val wasSent: Boolean,
    val channels: List<Channel>,
    val sessionId: String,
    val expiredMsAt: Long,
    val credential: CredentialRemote
){
    /**
     * Recomputed from TimeProvider on every read, so the same instance can flip to true; equality
     * counts as expired.
     */
    val isExpired: Boolean get() = TimeProvider.timestampMs() >= expiredMsAt
}
