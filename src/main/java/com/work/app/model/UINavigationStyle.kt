/*
 * Lists navigation styles, each tied to the string resource for its display name, plus a parser
 * that returns null instead of throwing.
 */
package com.work.app.model

import androidx.annotation.StringRes
import com.work.app.R

enum class UINavigationStyle(@StringRes val nameResId: Int) {
    BOTTOM_MENU(R.string.bt_navigation_style_bottom_menu),
    BURGER_MENU(R.string.bt_navigation_style_burger_menu);

    companion object {

        /**
         * Null, or an unknown name such as "bottom_menu", yields null rather than an exception.
         */
        fun tryValueOf(name: String?): UINavigationStyle? {
            if (name == null) return null
            return try {
                valueOf(name)
            } catch (ignored: Throwable) {
                null
            }
        }
    }
}
