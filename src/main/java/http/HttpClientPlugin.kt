/*
 * Ktor engine factory that builds an OkHttp-backed engine from HttpClientConfig. Each create call
 * makes a fresh config and runs the caller's block on it. It then copies the config's OkHttp
 * builder lambda and its retryCount into a new OkHttpConfig, which the returned engine uses.
 */
package http

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine

object HttpClientPlugin : HttpClientEngineFactory<HttpClientConfig> {

    override fun create(block: HttpClientConfig.() -> Unit): HttpClientEngine {
        val config = HttpClientConfig()
        config.block()
        // Ktor's OkHttp engine runs on an OkHttpConfig that carries this config's OkHttp settings.
        val engineConfig = OkHttpConfig()
        engineConfig.config(config.configurator)
        engineConfig.clientCacheSize = config.retryCount
        return OkHttpEngine(engineConfig)
    }

}
