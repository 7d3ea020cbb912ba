/*
 * Lists FlexibleItem entries, either overall or for a given User, and records the selection of a
 * MenuItem under a Language.
 */
package menu

import com.work.app.model.Language
import com.work.app.model.MenuItem
import com.work.app.model.User
import app.list.FlexibleItem

interface MenuRepository {
    fun items(): List<FlexibleItem>
    fun itemsFor(user: User): List<FlexibleItem>
    fun select(language: Language, item: MenuItem)
}
