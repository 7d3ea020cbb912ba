/*
 * Wires the shared storages, URL resolver, settings and tracker into four API providers and
 * exposes them through the SelectorModel interface. The home, nav and dialog providers are
 * gathered into features, which items returns and reset walks. The admin provider in
 * settingsFeature sits outside that list, so it is reached only through selection and is not
 * cleared by reset. state and selectionFlow return the home and nav providers themselves, so
 * callers of either interface share the same instances.
 */
package app.di3

import api.ApiUrlResolver
import app.config.SettingsRepository
import app.remote.api.AdminApiProvider
import app.remote.api.BaseApiProviderImpl
import app.remote.api.JsCheckerApi
import app.remote.api.JsCheckerApiProvider
import app.remote.api.BrareRexApiProvider
import repository.Repository
import repository.SettingsRepositoryWrapper
import repository.SportRepository
import app.settings2.CommonStorage
import app.settings2.CustomApiUrlsStorage
import app.storage.HttpDataStorage
import app.ui.selectorModel.SelectorModel
import app.ui.common2.HeadersInterceptor
import com.work.app.model.DeviceUUIDHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import tracking.Tracker

class AppComponent(
    commonStorage: CommonStorage,
    httpDataStorage: HttpDataStorage,
    deviceUUIDHolder: DeviceUUIDHolder,
    apiUrlResolver: ApiUrlResolver,
    customApiUrlsStorage: CustomApiUrlsStorage,
    settingsRepository: SettingsRepository,
    repository1: Tracker,
    repository2: SettingsRepositoryWrapper,
):SelectorModel{
    val homeFeature: BaseApiProviderImpl = BaseApiProviderImpl(commonStorage, httpDataStorage, apiUrlResolver, settingsRepository, repository1)

    /**
     * Receives the settings wrapper in two argument slots and a fresh one-element list holding a
     * HeadersInterceptor created just for this provider.
     */
    val settingsFeature: AdminApiProvider = AdminApiProvider(
        customApiUrlsStorage,
        repository2,
        repository2,
        commonStorage,
        httpDataStorage,
        deviceUUIDHolder,
        arrayListOf(HeadersInterceptor()),
        settingsRepository
    )

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val mutex = Mutex()

    val navFeature: JsCheckerApiProvider = JsCheckerApiProvider(customApiUrlsStorage, httpDataStorage, settingsRepository)
    val dialogFeature: BrareRexApiProvider = BrareRexApiProvider(customApiUrlsStorage, httpDataStorage, settingsRepository)

    /**
     * The order here is the order reset clears them: home, then nav, then dialog.
     */
    val features: List<Repository<*>> = listOf(
        homeFeature,
        navFeature,
        dialogFeature)

    override val items: List<Repository<*>> get() = features
    override val state: SportRepository get() = homeFeature

    override val selection: AdminApiProvider get() = settingsFeature
    override val selectionFlow: Repository<JsCheckerApi> get() = navFeature


    /**
     * Clears only the three providers in features, one after another on the calling thread.
     */
    override fun reset(){
        features.forEach {
            it.clear()
        }
    }
}
