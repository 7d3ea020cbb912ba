/*
 * Builds one MainApiImpl from the Retrofit-created MainApi, both settings wrappers and the HTTP
 * data storage, and exposes it through stateFlow. The feed and hash calls go through
 * makeRequestNotAuth, which hands each block a request id; match resolution calls resolve
 * directly.
 */
package app.config4.impl

import A6.i
import app.api.GetMainHashSuspend
import app.api.GetMainSuspend
import app.api.MainApiImpl
import app.api2.MainApi
import app.config4.ConfigProvider
import app.storage.HttpDataStorage
import com.work.adminapi.model.Main
import repository.SettingsRepositoryWrapper
import retrofit2.Retrofit

/**
 * The admin API client: main-screen calls go through [retrofit] (the one with the retry call
 * adapter); [configRetrofit] carries the config secret and timeouts.
 */
internal class ConfigProviderImpl(
    val config: ConfigProvider.Config,
    retrofit: Retrofit,
    primaryFactory: SettingsRepositoryWrapper,
    secondaryFactory: SettingsRepositoryWrapper,
    val configRetrofit: Retrofit,
    httpDataStorage: HttpDataStorage
) : ConfigProvider {

    /**
     * Created once per provider, so all three calls share this instance and its storage.
     */
    private val mainApi = MainApiImpl(
        config,
        primaryFactory,
        secondaryFactory,
        httpDataStorage,
        retrofit.create(MainApi::class.java)
    )

    override val stateFlow: i = object : i {
        // A new GetMainSuspend wraps mainApi on each call and runs with the request id that
        // makeRequestNotAuth supplies.
        override suspend fun getMainAction2(): Main =
            mainApi.makeRequestNotAuth({ }, { unit, requestId -> GetMainSuspend(mainApi)(unit, requestId) })

        override suspend fun getHashAction(): String? =
            mainApi.makeRequestNotAuth({ }, { unit, requestId -> GetMainHashSuspend(mainApi)(unit, requestId) })

        // Bypasses makeRequestNotAuth, so no request id is passed for this call.
        override suspend fun resolveMatchesAction(endpoint: String): Any? = mainApi.resolve(endpoint)
    }
}
