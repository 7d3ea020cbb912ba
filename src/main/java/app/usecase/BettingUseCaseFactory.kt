package app.usecase

import app.config.SettingsRepository
import app.filter2.UserSession
import app.menu.MenuViewModel
import app.menu3.MenuBuilder
import app.repository.impl.JsCheckerRepositoryImpl
import app.settings2.ConfigHolder
import app.ui.selectorModel.SelectorModel
import com.work.app.other.AcCheckParamsFactory
import holder.AppRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambdas picked by kind: 1 the MenuViewModel (BootstrapLambda), 2 the holder of the
 * sign-in AuthRepository (ClientModuleLambda's auth manager key), 3 the JsCheckerRepositoryImpl
 * singleton (DataModule).
 */
class BettingUseCaseFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        1 -> MenuViewModel(scope.get<UserSession>(), scope.get<ConfigHolder>(), scope.get<MenuBuilder>())
        2 -> AppRepositoryHolder
        else -> JsCheckerRepositoryImpl(scope.get<SelectorModel>(), scope.get<SettingsRepository>(), scope.get<AcCheckParamsFactory>())
    }
}
