package app.definitions

import app.error3.GenericErrorMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambda of the GenericErrorMapper singleton (AppModuleDefinitions, kind 1), bound to
 * the Application.
 */
class CreatorLambda(val kind: Int) : (Scope, ParametersHolder) -> GenericErrorMapper {
    override fun invoke(single: Scope, params: ParametersHolder): GenericErrorMapper = GenericErrorMapper(single.androidApplication())
}
