package app.sports

import android.content.SharedPreferences
import app.storage.PreferencesCoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambda of the PreferencesCoroutineScope singleton (AppModule2, kind 4) over the
 * SharedPreferences singleton.
 */
internal class PreferencesScopeDefinitions(val kind: Int) : (Scope, ParametersHolder) -> PreferencesCoroutineScope {
    override fun invoke(single: Scope, params: ParametersHolder): PreferencesCoroutineScope = PreferencesCoroutineScope(single.get<SharedPreferences>())
}
