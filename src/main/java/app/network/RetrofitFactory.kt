package app.network

import Xd.I_2
import Yd.a_2
import Zd.k_2
import com.google.gson.d_2
import config.AppConfig
import http.RetrofitBuilders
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
  val config: AppConfig.Config,
  val callback: SettingsRepositoryWrapper,
  val provider: SettingsRepositoryWrapper,
  val httpDataStorage: HttpDataStorage,
) {

  /**
   * The two chains are identical except for the secret given to SignatureInterceptor: clientSecret
   * here, configSecret in the second list.
   */
  val clientInterceptors = ArrayList<Interceptor>()
  val newTableInterceptors = ArrayList<Interceptor>()

  init {
    clientInterceptors.apply {
      add(SignatureInterceptor(config.clientSecret))
      add(HeaderInterceptor(mapOf(HeaderInterceptor.ACCEPT_JSON, HeaderInterceptor.CONTENT_TYPE_JSON)))
      add(LoggingInterceptor(config.application.isDebug, httpDataStorage))
    }

    newTableInterceptors.apply {
      add(SignatureInterceptor(config.configSecret))
      add(HeaderInterceptor(mapOf(HeaderInterceptor.ACCEPT_JSON, HeaderInterceptor.CONTENT_TYPE_JSON)))
      add(LoggingInterceptor(config.application.isDebug, httpDataStorage))
    }
  }

  /**
   * Each call creates a new Gson instance. When withExtraFactory is true, k_2 is added to c before
   * a_2. Otherwise only a_2 is added.
   */
  fun buildRetrofit(withExtraFactory: Boolean): I_2.b_2 {
    return RetrofitBuilders.newBuilder(config.url).apply {
      if (withExtraFactory) {
        c.add(k_2())
      }
      val gsonBuilder = d_2()
      gsonBuilder.j = true
      val gson = gsonBuilder.a()
      c.add(a_2(gson))
    }
  }
}
