/*
 * Adds each map entry as a header to every request, then continues the chain; the companion holds
 * prebuilt JSON and encoding header pairs for such maps.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(val headers: Map<String, String>) : Interceptor {
    companion object {
        val ACCEPT_JSON: Pair<String, String> = Pair("Accept", "application/json")
        val CONTENT_TYPE_JSON: Pair<String, String> = Pair("Content-Type", "application/json")
        val CONTENT_TYPE: Pair<String, String> = CONTENT_TYPE_JSON
        val ACCEPT_ENCODING: Pair<String, String> = Pair("Accept-Encoding", "identity")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequestBuilder = chain.request().newBuilder()
        for ((key, value) in headers) {
            // addHeader appends, so a name already on the request keeps its old value as well.
            newRequestBuilder.addHeader(key, value)
        }
        return chain.proceed(newRequestBuilder.build())
    }
}
