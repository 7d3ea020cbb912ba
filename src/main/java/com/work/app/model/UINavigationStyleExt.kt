/*
 * Maps each navigation style to the Screen of the same name.
 */
package com.work.app.model

val UINavigationStyle.screen: Screen
    get() = when (this) {
        UINavigationStyle.BOTTOM_MENU -> Screen.BOTTOM_MENU
        UINavigationStyle.BURGER_MENU -> Screen.BURGER_MENU
    }
