/*
 * MenuProvider with fixed content: a status row flagged by whether a user is given, a version row
 * followed by the empty state, and no language handling.
 */
package app.menu4

import app.list.FlexibleItem
import app.menu2.MenuProvider
import app.ui.items.EmptyStateItem2
import app.ui.items.StatusRowItem
import app.ui.items.VersionItem
import com.work.app.model.Language
import com.work.app.model.MenuItem
import com.work.app.model.User

class DefaultMenuProvider: MenuProvider {

    override fun buildMenu(user: User?): List<FlexibleItem> {
        return listOf(StatusRowItem(user != null))
    }

    override fun getMenu(): List<FlexibleItem> {
        return listOf(
            VersionItem(false),
            EmptyStateItem2
        )
    }

    override fun applyLanguage(language: Language, menuItem: MenuItem) {
    }
}
