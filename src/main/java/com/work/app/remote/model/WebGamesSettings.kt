/*
 * Wraps a list of remote web game models; Java serialization also writes each list element.
 */
package com.work.app.remote.model

import java.io.Serializable

data class WebGamesSettings(
    val remoteWebGameModels: List<RemoteWebGameModel>,
): Serializable
