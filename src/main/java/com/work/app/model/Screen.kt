/*
 * Identifies screens for analytics: each Screen wraps the string that is reported, and the
 * companion holds the predefined instances. As a data class, two Screens with the same string are
 * equal. Serializable lets them be stored or passed as java.io.Serializable values.
 */
package com.work.app.model

import java.io.Serializable

/**
 * Класс, описывающий экраны для аналитики
 */
data class Screen(
    val analyticsValue: String,
) : Serializable {
    /**
     * Some constant names differ from their reported strings. For example, BURGER_MENU reports
     * side, BOTTOM_MENU reports tab, LINE_SPORTS reports line and LIVE_MATCHES reports live.
     */
    companion object {
        val SPLASH = Screen("splash")
        val TOP = Screen("top")
        val MAIN = Screen("main")
        val MENU = Screen("menu")
        val LINKS = Screen("links")
        val MATCH = Screen("match")
        val SECRET = Screen("secret")
        val HISTORY = Screen("history")
        val SCREENS = Screen("screens")
        val FAVOURITES = Screen("favourites")
        val RESULTS = Screen("results")
        val SETTINGS = Screen("settings")
        val WEB_VIEW = Screen("web_view")
        val DEEPLINK = Screen("deeplink")
        val BURGER_MENU = Screen("side")
        val BOTTOM_MENU = Screen("tab")
        val LIVE_VIDEOS = Screen("live_videos")
        val LINE_SPORTS = Screen("line")
        val TEST_WIDGETS = Screen("test_widgets")
        val LIVE_MATCHES = Screen("live")
        val CHAMP_MATCHES = Screen("champ_matches")
        val CUSTOM_API_URL = Screen("custom_api_url")
        val SEARCH_MATCHES = Screen("search_matches")
        val SPORTS_SORTING = Screen("sports_sorting")
        val CUSTOM_API_SIGN = Screen("custom_api_sign")
        val DEPOSIT_PAYMENTS = Screen("deposit_payments")
        /**
         * Both guide entries are reported with a popup_ prefix.
         */
        val GUIDE_MATCH_TYPE = Screen("popup_match_style")
        val LANGUAGE_SETTINGS = Screen("language_settings")
        val APPEARANCE_SETTINGS = Screen("appearance_settings")
        val GUIDE_THEME_AND_NAV_STYLE = Screen("popup_menu_theme")
    }
}
