/*
 * Ktor engine settings that HttpClientPlugin passes to OkHttp: redirects are off, failed
 * connections are retried, and there is a fixed count of 10.
 */
package http

import io.ktor.client.engine.HttpClientEngineConfig
import okhttp3.OkHttpClient

class HttpClientConfig : HttpClientEngineConfig() {

    val configurator: OkHttpClient.Builder.() -> Unit = {
        followRedirects(false)
        followSslRedirects(false)
        retryOnConnectionFailure(true)
    }

    val retryCount = 10

}
