/*
 * Sport colors for the all-sports case, delegating base and theme to its own SportColorDefault.
 */
package com.work.app.model

class SportColorAll : SportColor {

    private val default = SportColorDefault()

    override val base: SportColor.Base get() = default.base

    override val theme: SportColor.Theme get() = default.theme
}
