/*
 * Builds bottom and burger menus from a remote item list. Enabled items are split by visibility
 * flags and sorted by order once, at construction; each call then keeps only the items whose
 * conditions pass and that yield a navigation command.
 */
package com.work.app.remote.model

import app.nav.spec.DeepLinkParser
import com.work.app.model.ACCheckParams
import com.work.app.model.Language
import com.work.app.model.MenuItem
import java.io.Serializable

data class MenuSettings(
    private val menuItems: List<MenuItem>,
) : Serializable {

    /**
     * Body properties are computed once and stay out of the data class's equals, hashCode and
     * toString.
     */
    private val enabledMenuItems = menuItems.filter { it.enabled }

    private val burgerMenuItems = enabledMenuItems
        .filter { it.availabilityCondition.visibleInBurgerMenu }
        .sortedBy { it.order }

    private val bottomMenuItems = enabledMenuItems
        .filter { it.availabilityCondition.visibleInBottomMenu }
        .sortedBy { it.order }

    /**
     * An item whose createNavCmd returns null is dropped even when its conditions pass.
     */
    fun getBottomMenuItems(language: Language, params: ACCheckParams, deepLinkAnalyzer: DeepLinkParser): List<MenuItem> =
        bottomMenuItems
            .filter { it.availabilityCondition.check(params) }
            .filter { it.createNavCmd(language, deepLinkAnalyzer) != null }

    /**
     * Filters the same way as the bottom menu, but here params comes before language in the
     * argument list.
     */
    fun getBurgerMenuItems(params: ACCheckParams, language: Language, deepLinkAnalyzer: DeepLinkParser): List<MenuItem> =
        burgerMenuItems
            .filter { it.availabilityCondition.check(params) }
            .filter { it.createNavCmd(language, deepLinkAnalyzer) != null }
}
