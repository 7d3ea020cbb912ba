/*
 * Builds Retrofit builders for the configured base URL, and at construction fills two interceptor
 * lists that differ only in the secret given to SignatureInterceptor. Each list runs signing, then
 * JSON accept and content-type headers, then logging into httpDataStorage. createRetrofitBuilder
 * adds converters in a fixed order: an optional scalars converter, then a Gson converter that
 * writes nulls. Neither interceptor list is attached to a builder here.
 */
package app.network

import app.config4.ConfigProvider
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import app.http.HeaderInterceptor
import app.http.LoggingInterceptor
import app.http.SignatureInterceptor
import okhttp3.Interceptor
import repository.SettingsRepositoryWrapper
import app.storage.HttpDataStorage

/**
 * Fábrica de Retrofit com configuração centralizada
 */
class RetrofitFactory(
  val config: ConfigProvider.Config,
  val primaryFactory: SettingsRepositoryWrapper,
  val secondaryFactory: SettingsRepositoryWrapper,
  val httpDataStorage: HttpDataStorage,
) {

  /**
   * Filled once in init, in the order added: signature, headers, logging.
   */
  val apiInterceptors = ArrayList<Interceptor>()
  val configInterceptors = ArrayList<Interceptor>()

  /**
   * apiInterceptors sign with config.secret and configInterceptors with config.configSecret, while
   * the header and logging interceptors are built identically for both.
   */
  init {
    apiInterceptors.apply {
      add(SignatureInterceptor(config.secret))
      add(HeaderInterceptor(mapOf(HeaderInterceptor.ACCEPT_JSON, HeaderInterceptor.CONTENT_TYPE_JSON)))
      add(LoggingInterceptor(config.application.isDebug, httpDataStorage))
    }

    configInterceptors.apply {
      add(SignatureInterceptor(config.configSecret))
      add(HeaderInterceptor(mapOf(HeaderInterceptor.ACCEPT_JSON, HeaderInterceptor.CONTENT_TYPE_JSON)))
      add(LoggingInterceptor(config.application.isDebug, httpDataStorage))
    }
  }

  fun createRetrofitBuilder(withExtraFactory: Boolean): Retrofit.Builder {
    return builder(config.url).apply {
      // Retrofit tries converter factories in the order added. The scalars converter, added first,
      // takes String and primitive bodies before Gson sees them. With withExtraFactory false, Gson
      // handles every body.
      if (withExtraFactory) {
        addConverterFactory(ScalarsConverterFactory.create())
      }
      val gsonBuilder = GsonBuilder()
      // Null fields are written as explicit JSON nulls instead of being left out, so a null name
      // becomes "name":null.
      gsonBuilder.serializeNulls()
      val gson = gsonBuilder.create()
      addConverterFactory(GsonConverterFactory.create(gson))
    }
  }

  companion object {
    /**
     * A Retrofit builder for one base URL; the caller adds the converter and the client.
     */
    fun builder(url: String): Retrofit.Builder = Retrofit.Builder().baseUrl(url)
  }
}
