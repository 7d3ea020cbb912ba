/*
 * Koin definition that builds each RepositoryHolder from the SettingsRepository resolved in the
 * calling scope; get throws if none is defined.
 */
package app.holders

import app.config.SettingsRepository
import app.main.RepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambda of the RepositoryHolder singleton (CoreModule, kind 3).
 */
class RepositoryHolderDefinitions(val kind: Int) : (Scope, ParametersHolder) -> RepositoryHolder {
    override fun invoke(single: Scope, params: ParametersHolder): RepositoryHolder = RepositoryHolder(single.get<SettingsRepository>())
}
