package menu

import com.work.app.model.Language
import com.work.app.model.MenuItem
import com.work.app.model.User
import menuitems.MenuItemModel

interface MenuRepository {
    fun items(): List<MenuItemModel>
    /**
     * items() takes no user, while itemsFor(user) gives the list for a given User.
     */
    fun itemsFor(user: User): List<MenuItemModel>
    fun select(language: Language, item: MenuItem)
}
