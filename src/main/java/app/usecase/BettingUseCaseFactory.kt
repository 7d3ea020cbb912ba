package app.usecase

import app.config.SettingsRepository
import app.filter2.UserSession
import app.menu.MenuViewModel
import app.menu3.MenuBuilder
import app.repository.impl.JsCheckerRepositoryImpl
import app.settings2.ConfigHolder
import app.ui.selectorModel.SelectorModel
import com.work.app.other.AcCheckParamsFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambdas picked by kind: 1 the MenuViewModel (BootstrapLambda), 3 the
 * JsCheckerRepositoryImpl singleton (DataModule). Kind 2 (ClientModuleLambda's
 * app.data.AuthRepositoryManager) has no case until that class exists.
 */
class BettingUseCaseFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        1 -> MenuViewModel(scope.get<UserSession>(), scope.get<ConfigHolder>(), scope.get<MenuBuilder>())
        else -> JsCheckerRepositoryImpl(scope.get<SelectorModel>(), scope.get<SettingsRepository>(), scope.get<AcCheckParamsFactory>())
    }
}
