/*
 * Throwable that carries the whole inactive channel; its message names the channel's type, not its
 * name.
 */
package com.work.telmevoCore.repository.telmevo.model

data class InactiveChannelException(val channel: Channel) :
    Throwable("The channel '${channel.type}' is inactive")
