package app.nav.actions

import app.config.SettingsRepository
import com.work.app.remote.model.MenuSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambda of the MenuSettings singleton (AppModule, kind 1): the menu settings the
 * settings repository holds when it is first requested.
 */
class NavActionsFactory(val kind: Int) : (Scope, ParametersHolder) -> MenuSettings {
    override fun invoke(single: Scope, params: ParametersHolder): MenuSettings = single.get<SettingsRepository>().api()
}
