/*
 * Session record holding an id, expiry value, channel list and the type of channel sent to.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

data class CreateSessionRemote(
    val sessionId: String,
    val expiredAt: Long,
    val channels: List<ChannelRemote>,
    val sentToChannelType: String
)
