/*
 * Serializable holder for recorded HTTP data plus per-id errors, each with a timestamp.
 */
package com.work.app.model

import com.work.networkext.model.HttpData
import java.io.Serializable

data class NetworkTraffic(
    val httpDataList: List<HttpData>,
    val throwableMap: Map<String, Pair<Throwable, Long>>
) : Serializable
