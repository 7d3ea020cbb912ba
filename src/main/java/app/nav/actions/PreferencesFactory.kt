package app.nav.actions

import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambda of the SharedPreferences singleton (AppModule2, kind 3): the app's default
 * preferences, which the storages read and write.
 */
class PreferencesFactory(val kind: Int) : (Scope, ParametersHolder) -> SharedPreferences {
    override fun invoke(single: Scope, params: ParametersHolder): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(single.androidContext())
}
