/*
 * Contract for assembling the menu item list, with or without a user.
 */
package app.menu3

import app.list.FlexibleItem
import com.work.app.model.Language
import com.work.app.model.User

interface MenuBuilder {
   fun buildMenu(user: User?, language: Language): ArrayList<FlexibleItem>
}
