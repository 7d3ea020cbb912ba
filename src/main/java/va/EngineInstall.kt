@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package va

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.CLIENT_CONFIG
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpResponseData
import io.ktor.client.utils.HttpRequestIsReadyForSending
import io.ktor.client.utils.HttpResponseCancelled
import io.ktor.client.utils.HttpResponseReceived
import io.ktor.http.HttpHeaders
import io.ktor.http.UnsafeHeaderException
import io.ktor.utils.io.InternalAPI
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.job

/**
 * The send-pipeline step that an engine installs: builds the request data from the pipeline's
 * request, runs it on [engine] within a call context and proceeds with the resulting call.
 */
@OptIn(InternalAPI::class)
internal suspend fun PipelineContext<Any, HttpRequestBuilder>.installHandler(client: HttpClient, engine: HttpClientEngine) {
    val builder = HttpRequestBuilder().apply {
        takeFromWithExecutionContext(context)
        body = subject
    }
    client.monitor.raise(HttpRequestIsReadyForSending, builder)

    val requestData = builder.build().apply {
        attributes.put(CLIENT_CONFIG, client.config)
    }

    // Headers the engine sets itself may not come from the request.
    val unsafeHeaders = requestData.headers.names().filter { it in HttpHeaders.UnsafeHeadersList }
    if (unsafeHeaders.isNotEmpty()) {
        throw UnsafeHeaderException(unsafeHeaders.toString())
    }
    for (requestedCapability in requestData.requiredCapabilities) {
        require(engine.H().contains(requestedCapability)) { "Engine doesn't support $requestedCapability" }
    }

    val responseData = engine.executeWithinCallContext(requestData) as HttpResponseData
    val call = HttpClientCall(client, requestData, responseData)

    val response = call.response
    client.monitor.raise(HttpResponseReceived, response)

    response.coroutineContext.job.invokeOnCompletion {
        if (it != null) {
            client.monitor.raise(HttpResponseCancelled, response)
        }
    }

    proceedWith(call)
}
