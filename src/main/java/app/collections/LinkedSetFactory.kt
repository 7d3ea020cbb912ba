package app.collections

import app.storage.LinkedSetHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambda of the LinkedSetHolder singleton (AppModule2, kind 4).
 */
class LinkedSetFactory(val kind: Int) : (Scope, ParametersHolder) -> LinkedSetHolder {
    override fun invoke(single: Scope, params: ParametersHolder): LinkedSetHolder = LinkedSetHolder()
}
