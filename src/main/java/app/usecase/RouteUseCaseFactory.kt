/*
 * Turns a kind number into the body of a Koin definition. Each call resolves the constructor's
 * dependencies from the given scope and returns a new object, so a missing definition fails at the
 * moment of that call.
 */
package app.usecase

import api.ApiUrlResolver
import app.config.ConfigStore
import app.config.SettingsRepository
import app.remote.api.RotatorApiProvider
import app.repository.impl.RepositoryScope
import app.settings2.ProxySettings
import app.settings2.SettingsStore
import app.storage.CustomApiUrlStore
import app.settings2.MainStore
import appearance.AppearanceViewModel
import com.work.app.other.AcCheckParamsFactory
import com.work.app.other.NavCommandSink
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambdas picked by kind: 1 the AppearanceViewModel over the UI settings store
 * (BootstrapLambda), 2 the ApiUrlResolver singleton (ClientModuleLambda), 3 the RepositoryScope
 * singleton (DataModule).
 */
class RouteUseCaseFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * params is never read. Any kind other than 1 or 2 (0, 4 or -1, for instance) falls through to
     * else and builds a RepositoryScope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        1 -> AppearanceViewModel(scope.get<SettingsStore>())
        // androidApplication() takes the Application from the Koin container, so this kind needs
        // Koin to have been started with an Android context.
        2 -> ApiUrlResolver(scope.androidApplication(), scope.get<ProxySettings>(), scope.get<RotatorApiProvider>(), scope.get<CustomApiUrlStore>(), scope.get<ConfigStore>())
        else -> RepositoryScope(scope.get<MainStore>(), scope.get<NavCommandSink>(), scope.get<SettingsRepository>(), scope.get<AcCheckParamsFactory>())
    }
}
