package app.usecase

import app.config.SettingsRepository
import app.repository.impl.RepositoryScope
import app.store.Store
import com.work.app.other.AcCheckParamsFactory
import com.work.app.other.NavCommandSink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambdas picked by kind: 3 the RepositoryScope singleton (DataModule). Kinds 1
 * (BootstrapLambda's app.appearance.AppearanceViewModel) and 2 (ClientModuleLambda's
 * app.apiurl.ApiUrlProvider) have no case until those classes exist.
 */
class RouteUseCaseFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        RepositoryScope(scope.get<Store>(), scope.get<NavCommandSink>(), scope.get<SettingsRepository>(), scope.get<AcCheckParamsFactory>())
}
