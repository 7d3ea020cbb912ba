package network

import retrofit2.Retrofit

/**
 * A Retrofit builder for one base URL; the caller adds the converter and the client.
 */
object RetrofitFactory {
    fun create(url: String): Retrofit.Builder = Retrofit.Builder().baseUrl(url)
}
