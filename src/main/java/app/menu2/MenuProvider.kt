/*
 * Contract for building menu items from an optional user, reading the current menu, and applying a
 * language to one item.
 */
package app.menu2

import app.list.FlexibleItem
import com.work.app.model.Language
import com.work.app.model.MenuItem
import com.work.app.model.User

interface MenuProvider {
    fun buildMenu(user: User?): List<FlexibleItem>

    fun getMenu(): List<FlexibleItem>
    fun applyLanguage(language: Language, menuItem: MenuItem)
}
