/*
 * Closed set of WebSocket connection states, letting callers match every case exhaustively.
 */
package com.work.sockets.model

import okhttp3.Response
import okhttp3.WebSocket

sealed class SocketState {

    object Connecting : SocketState()
    object Disconnected : SocketState()
    data class Connected(val socket: WebSocket, val response: Response) : SocketState()
    /**
     * Unlike Connected, the response here may be null.
     */
    data class DisconnectedByError(val throwable: Throwable, val response: Response?) : SocketState()
}
