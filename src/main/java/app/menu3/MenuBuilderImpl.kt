/*
 * Builds one flat menu list in three parts: the items from itemSource.buildMenu, then the
 * bottom-menu entries fetched through menuRepository with freshly created check params, then the
 * items from itemSource.getMenu. The fetch uses the cache's language, while each fetched entry has
 * the passed language applied before it is wrapped.
 */
package app.menu3

import app.list.FlexibleItem
import app.menu2.MenuProvider
import app.storage.StorageRegistry
import app.ui.menu.BtmMenuItem
import com.work.app.model.Language
import com.work.app.model.User
import com.work.app.other.AcCheckParamsFactory

class MenuBuilderImpl(
    val itemSource: MenuProvider,
    val menuRepository: StorageRegistry,
    val paramsProvider: AcCheckParamsFactory,
) : MenuBuilder {

    override fun buildMenu(user: User?, language: Language): ArrayList<FlexibleItem> {
        val items = ArrayList<FlexibleItem>()
        val leading = itemSource.buildMenu(user)
        if (leading.isNotEmpty()) {
            items.addAll(leading)
        }
        val checkParams = paramsProvider.createCheckParams()
        val list = menuRepository.store.api().getBottomMenuItems(
            menuRepository.cache.language(),
            checkParams,
            menuRepository.context
        )
        // The first and last flags mark the ends of the fetched list, so a single entry gets both
        // set (index 0 equals lastIndex 0); BtmMenuItem takes last before first.
        list.forEachIndexed { i, item ->
            val first = i == 0
            val last = i == list.lastIndex
            itemSource.applyLanguage(language, item)
            items.add(BtmMenuItem(last, first, item, language))
        }
        val trailing = itemSource.getMenu()
        if (trailing.isNotEmpty()) {
            items.addAll(trailing)
        }
        return items
    }
}
