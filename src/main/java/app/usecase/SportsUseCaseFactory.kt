package app.usecase

import app.repository.impl.TimestampStateHolder
import holder.AppRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambdas picked by kind: 2 the sign-in AuthRepository that BaseApplication puts in
 * AppRepositoryHolder (ClientModuleLambda), 3 the TimestampStateHolder factory (DataModule).
 * Kind 1 (BootstrapLambda's favourites screen FavoriteMatchesViewModel) has no case until
 * that class exists.
 */
class SportsUseCaseFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        2 -> AppRepositoryHolder.authRepository
        else -> TimestampStateHolder()
    }
}
