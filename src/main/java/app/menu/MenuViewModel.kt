/*
 * Builds the menu items from the current user and language through the builder, and publishes them
 * with a refresh state as LiveData.
 */
package app.menu

import app.filter2.UserSession
import app.menu3.MenuBuilder
import app.settings2.ConfigHolder
import androidx.lifecycle.asLiveData
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

@Suppress("UNCHECKED_CAST")
class MenuViewModel constructor(
    userSession: UserSession,
    configHolder: ConfigHolder,
    private val menuUseCase: MenuBuilder
): BaseViewModel() {
    /**
     * A timeout of 0 ms makes asLiveData stop collecting the combined flow as soon as the last
     * observer goes away.
     */
    val viewItems = combine(userSession.userFlow(), configHolder.languageFlow(), menuUseCase::buildMenu).asLiveData(coroutineContext, 0L)

    val viewState = combine(MutableStateFlow(false), MutableStateFlow(false)) { MenuViewState(it[0], it[1]) }.asLiveData()
}
