package app.providers

import app.repository.impl.LiveMatchesRepositoryImpl
import app.ui.selectorModel.SelectorModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambda of the LiveMatchesRepositoryImpl factory (DataModule, kind 2). The sport id is
 * the only parameter; ConfigDefinitions passes it boxed when it builds the live matches view
 * model.
 */
internal class ContextWrapperDefinitions(val kind: Int) : (Scope, ParametersHolder) -> LiveMatchesRepositoryImpl {
    override fun invoke(factory: Scope, params: ParametersHolder): LiveMatchesRepositoryImpl =
        LiveMatchesRepositoryImpl(params.elementAt(0, Int::class), factory.get<SelectorModel>())
}
