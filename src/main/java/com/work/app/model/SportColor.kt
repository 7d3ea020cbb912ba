/*
 * Contract for sport colors: a Base color paired with a matching ColorFilter, plus a Theme that
 * bundles six UI color roles. By default an implementation takes its context from KoinHelper's
 * provider.
 */
package com.work.app.model

import android.content.Context
import android.graphics.ColorFilter

interface SportColor {

    val context: Context get() = KoinHelper.actualContextProvider.contextWrapper

    val base: Base

    val theme: Theme

    class Base(
        val color: Int,
        val colorFilter: ColorFilter
    )

    class Theme(
        val primaryColor: Int,
        val timelineColor: Int,
        val primaryDarkColor: Int,
        val chipSelectedFillColor: Int,
        val chipSelectedTextColor: Int,
        val actionButtonBackgroundColor: Int
    )
}
