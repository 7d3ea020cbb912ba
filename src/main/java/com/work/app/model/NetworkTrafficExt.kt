/*
 * Turns recorded traffic into a flat list of display entries. The traffic-level function sorts
 * records newest first, puts separators between them, and hands each record, with the error stored
 * under its id, to the per-record builder. The host and id filters copy the traffic with a
 * narrowed list and reuse that same path. Each record yields a date row, a header, a request
 * block, and then either a response block, an error block or nothing.
 */
package com.work.app.model

import com.work.networkext.model.HttpData
import java.text.DateFormat
import java.util.Date

fun NetworkTraffic.toNetworkTrafficEntries(dateFormat: DateFormat): List<NetworkTrafficEntry> {
    return mutableListOf<NetworkTrafficEntry>().apply {
        // Records are sorted by request timestamp, descending. The separator is added before every
        // record except the first, so the list never starts or ends with one.
        httpDataList.sortedByDescending { it.request.timestamp }.forEachIndexed { index, data ->
            if (index != 0) {
                add(NetworkTrafficEntry.Separator("\n\n\n"))
            }
            addAll(
                data.toNetworkTrafficEntries(
                    dateFormat,
                    throwableMap[data.id]
                )
            )
        }
    }
}

fun NetworkTraffic.toNetworkTrafficEntriesByHosts(
    hosts: List<String>,
    dateFormat: DateFormat
): List<NetworkTrafficEntry> {
    // The copy keeps throwableMap whole; errors of records that are filtered out are never looked
    // up. An empty hosts list gives an empty result.
    return copy(
        httpDataList = httpDataList.filter { hosts.contains(it.request.host) }
    ).toNetworkTrafficEntries(dateFormat)
}

fun NetworkTraffic.toNetworkTrafficEntriesByIds(
    ids: List<String>,
    dateFormat: DateFormat
): List<NetworkTrafficEntry> {
    return copy(
        httpDataList = httpDataList.filter { ids.contains(it.id) }
    ).toNetworkTrafficEntries(dateFormat)
}

fun HttpData.toNetworkTrafficEntries(
    dateFormat: DateFormat,
    throwableAndTs: Pair<Throwable, Long>?
): List<NetworkTrafficEntry> {
    val result = mutableListOf<NetworkTrafficEntry>()
    val request = request
    val response = response
    // A response wins over a recorded error. Status is SUCCESS only for codes 200 to 299, so 204
    // succeeds and 304 fails.
    val (time, status, message) = when {
        response != null -> Triple(
            response.time,
            when (response.code) {
                in 200..299 -> NetworkTrafficEntry.Status.SUCCESS
                else -> NetworkTrafficEntry.Status.FAILURE
            },
            response.message.let { responseMessage ->
                // A blank message is replaced by "OK" for 200, otherwise dropped
                if (responseMessage.isBlank()) {
                    if (response.code == 200) "OK" else null
                } else {
                    responseMessage
                }
            }
        )

        // Without a response, the duration is the error time minus the request start; for example,
        // 1500 minus 1000 gives 500. The message is the exception's simple class name.
        throwableAndTs != null -> Triple(
            throwableAndTs.second - request.timestamp,
            NetworkTrafficEntry.Status.FAILURE,
            throwableAndTs.first::class.java.simpleName
        )

        else -> Triple(null, NetworkTrafficEntry.Status.UNKNOWN, null)
    }

    // The date row has an empty label and formats the request timestamp with the caller's
    // DateFormat.
    result.add(NetworkTrafficEntry.OneLine(
        "",
        dateFormat.format(Date(request.timestamp))
    ))

    result.add(NetworkTrafficEntry.Header(
        url = request.url,
        code = response?.code,
        time = time,
        method = request.method,
        status = status,
        message = message
    ))

    result.add(NetworkTrafficEntry.OneLine("Request", ""))

    // The headers row is always added, with one indented "name: value" line per header. With no
    // headers, line2 is empty.
    result.add(NetworkTrafficEntry.TwoLines(
        line1 = "Headers:",
        line2 = request.headers.joinToString(
            separator = "\n",
            transform = { header ->
                "    ${header.first}: ${header.second}"
            }
        )
    ))

    // The body and content-length rows appear only when their text is not blank.
    if (request.body.isNotBlank()) {
        result.add(NetworkTrafficEntry.TwoLines("Body:", request.body))
    }

    if (request.contentLength.isNotBlank()) {
        result.add(NetworkTrafficEntry.OneLine("Content length:", request.contentLength))
    }

    // If there is no response, an error block with the full stack trace follows only when an error
    // was recorded. Otherwise the record ends after the request rows.
    if (response != null) {
        result.add(NetworkTrafficEntry.Separator("------\n"))

        result.add(NetworkTrafficEntry.OneLine("Response", ""))

        result.add(NetworkTrafficEntry.TwoLines(
            line1 = "Headers:",
            line2 = response.headers.joinToString(
                separator = "\n",
                transform = { header ->
                    "    ${header.first}: ${header.second}"
                }
            )
        ))

        if (response.body.isNotBlank()) {
            result.add(NetworkTrafficEntry.TwoLines("Body:", response.body))
        }

        if (response.contentLength.isNotBlank()) {
            result.add(NetworkTrafficEntry.OneLine("Content length:", response.contentLength))
        }

        if (response.gzippedLength.isNotBlank()) {
            result.add(NetworkTrafficEntry.OneLine("Gzipped-content length:", response.gzippedLength))
        }
    } else if (throwableAndTs != null) {
        result.add(NetworkTrafficEntry.Separator("------\n"))
        result.add(NetworkTrafficEntry.TwoLines(
            "Error:",
            throwableAndTs.first.stackTraceToString()
        ))
    }

    return result
}
