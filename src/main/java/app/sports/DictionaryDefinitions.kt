package app.sports

import android.content.SharedPreferences
import app.storage.FavouriteGuideStorageImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambda of the FavouriteGuideStorageImpl singleton (AppModule2, kind 4) over the
 * SharedPreferences singleton.
 */
internal class DictionaryDefinitions(val kind: Int) : (Scope, ParametersHolder) -> FavouriteGuideStorageImpl {
    override fun invoke(single: Scope, params: ParametersHolder): FavouriteGuideStorageImpl = FavouriteGuideStorageImpl(single.get<SharedPreferences>())
}
