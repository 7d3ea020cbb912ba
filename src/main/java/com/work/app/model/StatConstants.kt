/*
 * Holds app-wide defaults: a search filter string, an empty language-sort map, minimum languages
 * and UI choices.
 */
package com.work.app.model

const val SEARCH_MATCHES_FILTER = ".com"


val languagesSort: Map<Int, Int> = emptyMap()

val minimumSupportedLanguages = listOf(
    Language.RU,
    Language.EN
)

val defaultUITheme = UITheme.SYSTEM
val defaultUIMatchCardType = UIMatchCardType.MODERN
val defaultUINavigationStyle = UINavigationStyle.BOTTOM_MENU
