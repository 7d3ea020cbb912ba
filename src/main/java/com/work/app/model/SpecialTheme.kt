/*
 * Builds one ColorConfig from the pink and special yellow color resources, using the context that
 * KoinHelper provides.
 */
package com.work.app.model

import com.work.app.R

object SpecialTheme {

    private var cached: ColorConfig? = null

    /**
     * The first read resolves the colors and caches them, and every later read returns that same
     * instance.
     */
    val colorConfig: ColorConfig
        get() = cached ?: run {
            val context = KoinHelper.actualContextProvider.contextWrapper
            ColorConfig(
                context.getColor(R.color.pink),
                context.getColor(R.color.yellow_special_theme)
            ).also {
                cached = it
            }
        }
}
