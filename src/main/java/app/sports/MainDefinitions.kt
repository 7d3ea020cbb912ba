package app.sports

import app.storage.SeenStoriesStorageImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambda of the SeenStoriesStorageImpl singleton (AppModule2, kind 4), bound to the
 * Application.
 */
internal class MainDefinitions(val kind: Int) : (Scope, ParametersHolder) -> SeenStoriesStorageImpl {
    override fun invoke(single: Scope, params: ParametersHolder): SeenStoriesStorageImpl = SeenStoriesStorageImpl(single.androidApplication())
}
