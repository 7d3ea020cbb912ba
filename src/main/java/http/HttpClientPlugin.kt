package http

import client.ClientPlugin

object HttpClientPlugin : ClientPlugin<HttpClientConfig> {

    /**
     * Each call configures a fresh config, so engines never share settings.
     */
    override fun create(block: HttpClientConfig.() -> Unit): HttpEngine {
        val config = HttpClientConfig()
        config.block()
        return HttpEngine(config)
    }

}
