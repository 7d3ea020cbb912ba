package app.nav.actions

import app.filter2.RemoteConfigProvider
import app.ui.selectorModel.SelectorModel
import com.work.app.model.RemoteSettingsRefresher
import com.work.app.model.RemoteSettingsRefresherDelegate
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambda of the RemoteSettingsRefresher singleton (CoreModule, kind 2). The delegate is
 * optional: it is passed only when a module registers one.
 */
class SettingsRefresherDefinitions(val kind: Int) : (Scope, ParametersHolder) -> RemoteSettingsRefresher {
    override fun invoke(single: Scope, params: ParametersHolder): RemoteSettingsRefresher =
        RemoteSettingsRefresher(single.androidApplication(), single.get<SelectorModel>(), single.getOrNull<RemoteSettingsRefresherDelegate>(), single.get<RemoteConfigProvider>())
}
