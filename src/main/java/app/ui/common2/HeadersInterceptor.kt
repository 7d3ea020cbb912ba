package app.ui.common2

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the platform's own User-Agent (the http.agent system property) in place of OkHttp's, when
 * the request sets none.
 */
class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val agent = System.getProperty("http.agent")
        if (agent.isNullOrBlank() || request.header("User-Agent") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("User-Agent", agent).build())
    }
}
