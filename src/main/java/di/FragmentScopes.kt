package di

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * The Koin scope a fragment resolves its view model in: the fragment's own scope when it is a
 * scope component, otherwise the root scope that the app modules are loaded into.
 */
object FragmentScopes {
    @OptIn(KoinInternalApi::class)
    fun getScope(fragment: Fragment): Scope = fragment.getKoinScope()
}
