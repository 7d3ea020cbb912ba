/*
 * Builds the main menu item list and a combined-state signal for the UI. The list is rebuilt
 * whenever the status key, language or user changes. It holds a plain row, a spacer, the user's
 * local items, another spacer, the API burger items with the one matching the status marked
 * active, then the bottom items. On creation, tech info is refreshed in the background only when
 * it is local-only.
 */
package app.ui.main

import androidx.lifecycle.asLiveData
import app.filter2.UserSession
import app.menu4.MenuBundle
import app.repository.impl.IdsRepositoryImpl
import app.repository.impl.TechInfoRepositoryImpl
import app.storage.LanguageStore
import app.ui.base.BaseViewModel
import app.ui.items.PlainRowItem
import app.list.FlexibleItem
import app.ui.menu2.BurgerMenuItem
import app.ui.menu2.SpacerItem
import com.work.app.R
import com.work.app.model.TechInfoStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MainViewModel(
    idsRepository: IdsRepositoryImpl,
    userSession: UserSession,
    languageStore: LanguageStore,
    techInfoRepository: TechInfoRepositoryImpl,
    menuBundle: MenuBundle
) : BaseViewModel() {

    /**
     * Key of the selected burger item; writing it triggers a full rebuild of the list.
     */
    val statusFlow = MutableStateFlow<String?>(null)

    /**
     * asLiveData with a zero timeout stops collecting as soon as the last observer leaves.
     */
    val viewItemsLiveData = combine(
        statusFlow,
        languageStore.languageFlow(),
        userSession.userFlow()
    ) { activeKey, language, user ->
        val list = ArrayList<FlexibleItem>()
        list.add(PlainRowItem)

        list.add(SpacerItem(spacerId = 1, heightResId = R.dimen.theme_offset_separator_default))
        val menuProvider = menuBundle.menuProvider
        val localItems = menuProvider.buildMenu(user)
        if (localItems.isNotEmpty()) {
            list.addAll(localItems)
        }
        list.add(SpacerItem(spacerId = 2, heightResId = R.dimen.theme_offset_default))

        val settings = menuBundle.settings.createCheckParams()
        val session = menuBundle.session
        // Burger items are fetched inside the combine block, so this runs again on every status,
        // language or user emission.
        for (item in session.store.api().getBurgerMenuItems(
            settings,
            session.cache.language(),
            session.context
        )) {
            menuProvider.applyLanguage(language, item)
            // the item whose key matches the current status is shown as selected
            val isActive = item.key == activeKey
            list.add(BurgerMenuItem(language, item, isActive))
        }

        val bottomItems = menuProvider.getMenu()
        if (bottomItems.isNotEmpty()) {
            list.addAll(bottomItems)
        }
        list
    }.asLiveData(backgroundContext, 0L)

    /**
     * Re-emits Unit whenever the user or the ids updating flag changes, logging both values.
     */
    val combinedState = CombinedStateFlow(
        flows = arrayOf(
            userSession.userFlow(),
            idsRepository.updatingFlow,
        )
    ).asLiveData(backgroundContext)

    init {
        // FULL and LOADING need no action; ONLY_LOCAL starts a refresh and stores its job on the
        // repository.
        when (techInfoRepository.statusFlow.value) {
            TechInfoStatus.FULL -> {
            }

            TechInfoStatus.LOADING -> {
            }

            TechInfoStatus.ONLY_LOCAL -> {
                techInfoRepository.refreshJob = techInfoRepository.launch {
                    techInfoRepository.refreshTechInfoSync()
                }
            }
        }
    }
}
