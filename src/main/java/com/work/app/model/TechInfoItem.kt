/*
 * Models one tech info row as a sealed hierarchy, so a `when` over items can cover all four kinds
 * exhaustively. Every kind exposes a name and a value as TextWrapper.
 */
package com.work.app.model

import com.work.app.model.navCmd.NavCmd
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper

sealed class TechInfoItem {

    abstract val name: TextWrapper
    abstract val value: TextWrapper

    data class ApiUrl(
        val apiUrl: com.work.app.model.ApiUrl,
        val isCustomEnabled: Boolean
    ) : TechInfoItem() {
        /**
         * These derive from the wrapped ApiUrl's name and uiValue and are declared in the body, so
         * equals, hashCode and copy only consider apiUrl and isCustomEnabled.
         */
        override val name = apiUrl.name.toTextWrapper()
        override val value = apiUrl.uiValue.toTextWrapper()
    }

    data class Changeable(
        override val name: TextWrapper,
        override val value: TextWrapper,
        val navCmd: NavCmd,
        val isChecked: Boolean
    ) : TechInfoItem()

    /**
     * payload defaults to null and is typed Any?, so equality of two Special items relies on the
     * payload's own equals.
     */
    data class Special(
        override val name: TextWrapper,
        override val value: TextWrapper,
        val specialId: String,
        val payload: Any? = null
    ) : TechInfoItem()

    data class Informative(
        override val name: TextWrapper,
        override val value: TextWrapper
    ) : TechInfoItem()
}
