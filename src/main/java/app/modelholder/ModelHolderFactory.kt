package app.modelholder

import app.error3.NetworkErrorMapper
import app.stories.model.ModelHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambda of the ModelHolder singleton (AppModule, kind 2): the holder carries the
 * registered NetworkErrorMapper that the live screen maps its load failures with.
 */
class ModelHolderFactory(val kind: Int) : (Scope, ParametersHolder) -> ModelHolder {
    override fun invoke(single: Scope, params: ParametersHolder): ModelHolder = ModelHolder(single.get<NetworkErrorMapper>())
}
