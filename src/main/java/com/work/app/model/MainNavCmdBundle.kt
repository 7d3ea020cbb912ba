/*
 * Holds the flags and configuration for one main navigation command, together with three
 * ready-made presets in its companion. It is serializable both through kotlinx.serialization and
 * through java.io.Serializable, so it can be encoded either way.
 */
package com.work.app.model

import kotlinx.serialization.Serializable

/**
 * isFabAllowed is the only field with a default, so kotlinx decoding accepts input without it.
 * ToolbarConfig and ColorConfig must themselves be serializable for either mechanism to work.
 */
@Serializable
data class MainNavCmdBundle(
    val noAnim: Boolean,
    val forceOther: Boolean,
    val menuItemKey: String?,
    val isFabAllowed: Boolean = false,
    val toolbarConfig: ToolbarConfig,
    val fromBackStack: Boolean,
    val scrollIfCurrent: Boolean,
    val bottomMenuEntry: String?,
    val initialColorConfig: ColorConfig?,
) : java.io.Serializable {
    companion object {
        /**
         * Animation stays on, the FAB is disallowed and all three ToolbarConfig arguments are
         * true; it has no menu key, bottom entry or colors.
         */
        val webView: MainNavCmdBundle =
            MainNavCmdBundle(
                noAnim = false,
                forceOther = false,
                menuItemKey = null,
                isFabAllowed = false,
                toolbarConfig = ToolbarConfig(true, true, true),
                fromBackStack = false,
                scrollIfCurrent = false,
                bottomMenuEntry = null,
                initialColorConfig = null,
            )

        /**
         * It differs from mainMatches only in menuItemKey "live" and bottomMenuEntry "LIVE".
         */
        val liveMatches: MainNavCmdBundle =
            MainNavCmdBundle(
                noAnim = true,
                forceOther = false,
                menuItemKey = "live",
                isFabAllowed = true,
                toolbarConfig = ToolbarConfig(),
                fromBackStack = false,
                scrollIfCurrent = false,
                bottomMenuEntry = "LIVE",
                initialColorConfig = null,
            )

        val mainMatches: MainNavCmdBundle =
            MainNavCmdBundle(
                noAnim = true,
                forceOther = false,
                menuItemKey = "main",
                isFabAllowed = true,
                toolbarConfig = ToolbarConfig(),
                fromBackStack = false,
                scrollIfCurrent = false,
                bottomMenuEntry = "MAIN",
                initialColorConfig = null,
            )
    }
}
